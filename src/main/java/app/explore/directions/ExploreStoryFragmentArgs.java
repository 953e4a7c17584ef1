package app.explore.directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tortetix.tagthai.model.businessmodel.ExploreModel;

import java.io.Serializable;


public final class ExploreStoryFragmentArgs implements NavArgs {
    public final com.tortetix.tagthai.model.businessmodel.ExploreModel exploreModel;
    public static final app.explore.directions.ExploreStoryFragmentArgs.Companion Companion = new Companion();

    public ExploreStoryFragmentArgs(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.model.businessmodel.ExploreModel exploreModel) {
        super();
        this.exploreModel = exploreModel;
    }

    @org.jetbrains.annotations.NotNull()
    public static final app.explore.directions.ExploreStoryFragmentArgs fromBundle(@org.jetbrains.annotations.NotNull()
    android.os.Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return new StringBuilder("ExploreStoryFragmentArgs(EXPLOREMODEL=").append(exploreModel).append(")").toString();
    }

    @java.lang.Override()
    public int hashCode() {
        return exploreModel != null ? exploreModel.hashCode() : 0;
    }

    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof ExploreStoryFragmentArgs) {
                ExploreStoryFragmentArgs args = (ExploreStoryFragmentArgs) other;
                if (exploreModel == null ? args.exploreModel == null : exploreModel.equals(args.exploreModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static final class Companion {

        @org.jetbrains.annotations.NotNull()
        public final app.explore.directions.ExploreStoryFragmentArgs fromBundle(@org.jetbrains.annotations.NotNull()
        android.os.Bundle bundle) {
            bundle.setClassLoader(ExploreStoryFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("EXPLORE_MODEL")) {
                throw new IllegalArgumentException("Required argument \"EXPLORE_MODEL\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(ExploreModel.class)
                    && !Serializable.class.isAssignableFrom(ExploreModel.class)) {
                throw new UnsupportedOperationException(ExploreModel.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ExploreModel model = (ExploreModel) bundle.get("EXPLORE_MODEL");
            if (model == null) {
                throw new IllegalArgumentException("Argument \"EXPLORE_MODEL\" is marked as non-null but was passed a null value.");
            }
            return new ExploreStoryFragmentArgs(model);
        }

        private Companion() {
            super();
        }
    }
}
