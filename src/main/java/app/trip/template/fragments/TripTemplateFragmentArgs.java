package app.trip.template.fragments;

import kotlin.Metadata;
import android.os.Bundle;
import android.os.Parcelable;

import com.tortetix.tagthai.model.businessmodel.ExploreModel;

import java.io.Serializable;
import java.util.Objects;

import support.outline.Outlines;


/**
 * Navigation arguments of the trip template screen.
 */
@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\b\u0018\u0000 \u00132\u00020\u0001:\u0001\u0013B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\u0006\u0010\u000f\u001a\u00020\u0010J\t\u0010\u0011\u001a\u00020\u0012H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0014"}, d2 = {"Lcom/tortetix/tagthai/ui/trip/template/fragments/TripTemplateFragmentArgs;", "Landroidx/navigation/NavArgs;", "EXPLOREMODEL", "Lcom/tortetix/tagthai/model/businessmodel/ExploreModel;", "(Lcom/tortetix/tagthai/model/businessmodel/ExploreModel;)V", "getEXPLOREMODEL", "()Lcom/tortetix/tagthai/model/businessmodel/ExploreModel;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toBundle", "Landroid/os/Bundle;", "toString", "", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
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
        return new StringBuilder("TripTemplateFragmentArgs(EXPLOREMODEL=").append(EXPLOREMODEL).append(")").toString();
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
            if (!Outlines.hasArgument(TripTemplateFragmentArgs.class, bundle, "EXPLORE_MODEL")) {
                throw new IllegalArgumentException("Required argument \"EXPLORE_MODEL\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(ExploreModel.class)
                    && !Serializable.class.isAssignableFrom(ExploreModel.class)) {
                throw new UnsupportedOperationException(app.support.Outlines.concatClassName(ExploreModel.class, new StringBuilder(),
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
