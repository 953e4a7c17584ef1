package app.trip.plan;

import kotlin.Metadata;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.nav.NavGraphDreamDirections;
import app.support.Outlines;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.ExploreModel;
import com.tortetix.tagthai.model.businessmodel.StoryModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00042\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005",
   d2 = {"Lcom/tortetix/tagthai/ui/trip/plan/fragments/TripPlanAddActivityFragmentDirections;", "", "()V", "ActionTripPlanAddActivityFragmentToContentDetailFragment", "Companion", "app_serverUatRelease"},
   mv = {1, 1, 13}
)
public final class TripPlanAddActivityFragmentDirections {
   public static final TripPlanAddActivityFragmentDirections.Companion Companion = new TripPlanAddActivityFragmentDirections.Companion((DefaultConstructorMarker)null);

   public static final class ActionToContentDetailFragment implements NavDirections {
      public final ExploreModel EXPLOREMODEL;
      public final StoryModel STORYMODEL;

      public ActionToContentDetailFragment(StoryModel storyModel, ExploreModel exploreModel) {
         this.STORYMODEL = storyModel;
         this.EXPLOREMODEL = exploreModel;
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         if (Parcelable.class.isAssignableFrom(StoryModel.class)) {
            bundle.putParcelable("STORY_MODEL", (Parcelable)this.STORYMODEL);
         } else {
            if (!Serializable.class.isAssignableFrom(StoryModel.class)) {
               throw new UnsupportedOperationException(Outlines.concatClassName(StoryModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            bundle.putSerializable("STORY_MODEL", (Serializable)(Object)this.STORYMODEL);
         }

         if (Parcelable.class.isAssignableFrom(ExploreModel.class)) {
            bundle.putParcelable("EXPLORE_MODEL", (Parcelable)this.EXPLOREMODEL);
         } else {
            if (!Serializable.class.isAssignableFrom(ExploreModel.class)) {
               throw new UnsupportedOperationException(Outlines.concatClassName(ExploreModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            bundle.putSerializable("EXPLORE_MODEL", (Serializable)(Object)this.EXPLOREMODEL);
         }

         return bundle;
      }

      @Override
      public int getActionId() {
         return R.id.action_tripPlanAddActivityFragment_to_contentDetailFragment;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof TripPlanAddActivityFragmentDirections.ActionToContentDetailFragment)) {
               return false;
            }

            TripPlanAddActivityFragmentDirections.ActionToContentDetailFragment action = (TripPlanAddActivityFragmentDirections.ActionToContentDetailFragment)other;
            if (!Intrinsics.areEqual(this.STORYMODEL, action.STORYMODEL) || !Intrinsics.areEqual(this.EXPLOREMODEL, action.EXPLOREMODEL)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         StoryModel storyModel = this.STORYMODEL;
         int exploreHash = 0;
         int storyHash;
         if (storyModel != null) {
            storyHash = storyModel.hashCode();
         } else {
            storyHash = 0;
         }

         ExploreModel exploreModel = this.EXPLOREMODEL;
         if (exploreModel != null) {
            exploreHash = exploreModel.hashCode();
         }

         return storyHash * 31 + exploreHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = Outlines.newStringBuilder("ActionTripPlanAddActivityFragmentToContentDetailFragment(STORYMODEL=");
         builder.append(this.STORYMODEL);
         builder.append(", EXPLOREMODEL=");
         builder.append(this.EXPLOREMODEL);
         builder.append(")");
         return builder.toString();
      }
   }

   /** The Companion's factories as the add-activity screen calls them (statically). */
   public static NavDirections actionFromTripId(int day, String tripId) {
      return Companion.actionFromTripId(day, tripId);
   }

   public static NavDirections actionToContentDetail(StoryModel storyModel, ExploreModel exploreModel) {
      return Companion.actionToContentDetail(storyModel, exploreModel);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final NavDirections actionFromTripId(int i, String tripId) {
         return NavGraphDreamDirections.Companion.actionFromTripId(i, tripId);
      }

      public final NavDirections actionToContentDetail(StoryModel storyModel, ExploreModel exploreModel) {
         return new TripPlanAddActivityFragmentDirections.ActionToContentDetailFragment(storyModel, exploreModel);
      }
   }
}
