package app.trip.template.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import com.tortetix.tagthai.model.businessmodel.ExploreModel;

import java.io.Serializable;
import java.util.Objects;


/**
 * Navigation arguments of the trip template screen.
 */
public final class TripTemplateFragmentArgs implements androidx.navigation.NavArgs {
    @org.jetbrains.annotations.NotNull()
    public final com.tortetix.tagthai.model.businessmodel.ExploreModel EXPLOREMODEL;
    @org.jetbrains.annotations.NotNull()
    public static final app.trip.template.fragments.TripTemplateFragmentArgs.Companion Companion = new Companion();
    
    public TripTemplateFragmentArgs(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.model.businessmodel.ExploreModel EXPLOREMODEL) {
        super();
        this.EXPLOREMODEL = EXPLOREMODEL;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof TripTemplateFragmentArgs) {
                TripTemplateFragmentArgs otherArgs = (TripTemplateFragmentArgs) other;
                if (Objects.equals(EXPLOREMODEL, otherArgs.EXPLOREMODEL)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        ExploreModel exploreModel = this.EXPLOREMODEL;
        return exploreModel != null ? exploreModel.hashCode() : 0;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return b.c.a.a.a.a("TripTemplateFragmentArgs(EXPLOREMODEL=").append(EXPLOREMODEL).append(")").toString();
    }
    
    @kotlin.jvm.JvmStatic()
    @org.jetbrains.annotations.NotNull()
    public static final app.trip.template.fragments.TripTemplateFragmentArgs fromBundle(@org.jetbrains.annotations.NotNull()
    android.os.Bundle bundle) {
        return Companion.fromBundle(bundle);
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        @kotlin.jvm.JvmStatic()
        @org.jetbrains.annotations.NotNull()
        public final app.trip.template.fragments.TripTemplateFragmentArgs fromBundle(@org.jetbrains.annotations.NotNull()
        android.os.Bundle bundle) {
            if (!b.c.a.a.a.a(TripTemplateFragmentArgs.class, bundle, "EXPLORE_MODEL")) {
                throw new IllegalArgumentException("Required argument \"EXPLORE_MODEL\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(ExploreModel.class)
                    && !Serializable.class.isAssignableFrom(ExploreModel.class)) {
                throw new UnsupportedOperationException(b.c.a.a.a.a(ExploreModel.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            ExploreModel model = (ExploreModel) bundle.get("EXPLORE_MODEL");
            if (model == null) {
                throw new IllegalArgumentException("Argument \"EXPLORE_MODEL\" is marked as non-null but was passed a null value.");
            }
            return new TripTemplateFragmentArgs(model);
        }
    }
}
