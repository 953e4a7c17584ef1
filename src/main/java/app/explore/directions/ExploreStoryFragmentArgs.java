package app.explore.directions;

import kotlin.Metadata;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tortetix.tagthai.model.businessmodel.ExploreModel;

import java.io.Serializable;


@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\b\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\u0006\u0010\u000f\u001a\u00020\u0010J\t\u0010\u0011\u001a\u00020\u0012H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0014"}, d2 = {"Lcom/tortetix/tagthai/ui/explore/fragments/ExploreStoryFragmentArgs;", "Landroidx/navigation/NavArgs;", "EXPLOREMODEL", "Lcom/tortetix/tagthai/model/businessmodel/ExploreModel;", "(Lcom/tortetix/tagthai/model/businessmodel/ExploreModel;)V", "getEXPLOREMODEL", "()Lcom/tortetix/tagthai/model/businessmodel/ExploreModel;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toBundle", "Landroid/os/Bundle;", "toString", "", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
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
