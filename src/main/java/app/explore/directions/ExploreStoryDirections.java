package app.explore.directions;

import kotlin.Metadata;
import android.os.Bundle;
import android.os.Parcelable;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.ExploreModel;
import com.tortetix.tagthai.model.businessmodel.StoryModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00042\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005", d2 = {"Lcom/tortetix/tagthai/ui/explore/fragments/ExploreStoryFragmentDirections;", "", "()V", "ActionToContentDetailFragment", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class ExploreStoryDirections {
    public static final Companion Companion = new Companion(null);

    public static androidx.navigation.NavDirections actionToContentDetailFragment(StoryModel STORYMODEL, ExploreModel EXPLOREMODEL) {
        return Companion.actionToContentDetailFragment(STORYMODEL, EXPLOREMODEL);
    }
    
    public static final class ActionToContentDetailFragment implements androidx.navigation.NavDirections {
        public final com.tortetix.tagthai.model.businessmodel.StoryModel STORYMODEL;
        public final com.tortetix.tagthai.model.businessmodel.ExploreModel EXPLOREMODEL;
        
        public ActionToContentDetailFragment(
        com.tortetix.tagthai.model.businessmodel.StoryModel STORYMODEL,
        com.tortetix.tagthai.model.businessmodel.ExploreModel EXPLOREMODEL) {
            super();
            this.STORYMODEL = STORYMODEL;
            this.EXPLOREMODEL = EXPLOREMODEL;
        }
        
        @Override()
        public int getActionId() {
            return R.id.actionToContentDetailFragment;
        }
        
        @java.lang.Override()
        public android.os.Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each model is stored as Parcelable if it supports it, else as Serializable
            if (Parcelable.class.isAssignableFrom(StoryModel.class)) {
                bundle.putParcelable("STORY_MODEL", STORYMODEL);
            } else {
                if (!Serializable.class.isAssignableFrom(StoryModel.class)) {
                    throw new UnsupportedOperationException(new StringBuilder().append(StoryModel.class.getName())
                            .append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                }
                bundle.putSerializable("STORY_MODEL", (Serializable) (Object) STORYMODEL);
            }
            if (Parcelable.class.isAssignableFrom(ExploreModel.class)) {
                bundle.putParcelable("EXPLORE_MODEL", EXPLOREMODEL);
            } else {
                if (!Serializable.class.isAssignableFrom(ExploreModel.class)) {
                    throw new UnsupportedOperationException(new StringBuilder().append(ExploreModel.class.getName())
                            .append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                }
                bundle.putSerializable("EXPLORE_MODEL", (Serializable) (Object) EXPLOREMODEL);
            }
            return bundle;
        }
        
        @java.lang.Override()
        public java.lang.String toString() {
            return new StringBuilder("ActionToContentDetailFragment(STORYMODEL=").append(STORYMODEL).append(", EXPLOREMODEL=")
                    .append(EXPLOREMODEL).append(")").toString();
        }
        
        @Override()
        public int hashCode() {
            StoryModel storyModel = this.STORYMODEL;
            int result = (storyModel != null ? storyModel.hashCode() : 0) * 31;
            ExploreModel exploreModel = this.EXPLOREMODEL;
            return result + (exploreModel != null ? exploreModel.hashCode() : 0);
        }
        
        @java.lang.Override()
        public boolean equals(
        java.lang.Object p0) {
            if (this != p0) {
                if (p0 instanceof ActionToContentDetailFragment) {
                    ActionToContentDetailFragment other = (ActionToContentDetailFragment) p0;
                    if (Intrinsics.areEqual(STORYMODEL, other.STORYMODEL) && Intrinsics.areEqual(EXPLOREMODEL, other.EXPLOREMODEL)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
            super();
        }
        
        public final androidx.navigation.NavDirections actionToContentDetailFragment(
        com.tortetix.tagthai.model.businessmodel.StoryModel STORYMODEL,
        com.tortetix.tagthai.model.businessmodel.ExploreModel EXPLOREMODEL) {
            return new ActionToContentDetailFragment(STORYMODEL, EXPLOREMODEL);
        }
    }
}
