/*
 * Builds the navigation requests that take the manual-flight screen to a calendar dialog or to a
 * city and airport search dialog. Each nested action class holds its arguments as final fields. It
 * returns a fixed action id from R and copies the fields into a fresh Bundle under fixed keys. The
 * static helpers forward to the shared Companion instance, whose factories only construct these
 * action objects. Equality and hashing use the carried arguments alone, so two requests built from
 * equal arguments are interchangeable.
 */
package app.trip.plan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tortetix.tagthai.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TripPlanAddManualFlightFragmentDirections {

   /**
    * The Companion is created once with a null marker, which its constructor ignores.
    */
   public static final Companion Companion = new Companion(null);


   /**
    * Navigation request to the calendar dialog, carrying one string argument.
    */
   public final static class ActionTripPlanAddFlightFragmentToCalendarDialogFragment implements NavDirections {

      public final String type;

      public ActionTripPlanAddFlightFragmentToCalendarDialogFragment(String type) {
         this.type = type;
      }

      @Override
      public boolean equals(Object other) {
         // A request equals itself. Otherwise it equals another request of the same class whose
         // type is equal, where Intrinsics.areEqual counts two null types as equal.
         if (this != other) {
            if (other instanceof ActionTripPlanAddFlightFragmentToCalendarDialogFragment) {
               ActionTripPlanAddFlightFragmentToCalendarDialogFragment that = (ActionTripPlanAddFlightFragmentToCalendarDialogFragment) other;
               if (Intrinsics.areEqual((Object) type, (Object) that.type)) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         String type = this.type;
         // A null type hashes to 0, which keeps hashing consistent with equals treating two nulls
         // as equal.
         return type != null ? type.hashCode() : 0;
      }

      @Override
      public String toString() {
         return new StringBuilder("ActionTripPlanAddFlightFragmentToCalendarDialogFragment(TYPE=")
               .append(type).append(")").toString();
      }

      @Override
      public int getActionId() {
         return R.id.action_tripPlanAddFlightFragment_to_calendarDialogFragment;
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         // The type is stored under the key "TYPE". A null type is stored as a null string rather
         // than being left out.
         bundle.putString("TYPE", this.type);
         return bundle;
      }
   }


   /**
    * Navigation request to the city and airport search dialog, carrying a string argument and an
    * int argument.
    */
   public final static class ActionTripPlanAddFlightFragmentToSearchCitiAndAirpoartDialogFragment implements NavDirections {

      public final String type;

      /**
       * This is an argument passed to the dialog under "ACTION_ID". It is not the navigation
       * action id, which getActionId takes from R regardless of this value.
       */
      public final int actionId;

      public ActionTripPlanAddFlightFragmentToSearchCitiAndAirpoartDialogFragment(String type, int actionId) {
         this.type = type;
         this.actionId = actionId;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ActionTripPlanAddFlightFragmentToSearchCitiAndAirpoartDialogFragment) {
               ActionTripPlanAddFlightFragmentToSearchCitiAndAirpoartDialogFragment that = (ActionTripPlanAddFlightFragmentToSearchCitiAndAirpoartDialogFragment) other;
               if (Intrinsics.areEqual((Object) type, (Object) that.type)) {
                  // Both the type and the actionId must match for two requests to be equal.
                  if ((actionId == that.actionId ? 1 : 0) != 0) {
                     return true;
                  }
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         String type = this.type;
         // The type hash is multiplied by 31, then actionId is added. For example, type "A" (hash
         // 65) with actionId 2 gives 65 × 31 + 2 = 2017, and a null type with actionId 5 gives 5.
         return ((type != null ? type.hashCode() : 0) * 31) + actionId;
      }

      @Override
      public String toString() {
         return new StringBuilder("ActionTripPlanAddFlightFragmentToSearchCitiAndAirpoartDialogFragment(TYPE=")
               .append(type).append(", ACTIONID=").append(actionId).append(")").toString();
      }

      @Override
      public int getActionId() {
         // This returns the same R id whatever the actionId field holds.
         return R.id.action_tripPlanAddFlightFragment_to_searchCitiAndAirpoartDialogFragment;
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         bundle.putString("TYPE", this.type);
         // "ACTION_ID" sits in the same Bundle as "TYPE", so the dialog receives both values
         // together.
         bundle.putInt("ACTION_ID", this.actionId);
         return bundle;
      }
   }


   /** The Companion's factories under the names the manual-flight screen calls them by (statically). */
   public static NavDirections toAirportSearch(String type, int actionId) {
      // Returns a new request on every call, and the result is typed only as NavDirections.
      return Companion.actionToSearchCitiAndAirpoartDialogFragment(type, actionId);
   }

   /**
    * Forwards the type unchanged to the calendar request factory.
    */
   public static NavDirections toDatePicker(String type) {
      return Companion.actionToCalendarDialogFragment(type);
   }

   public static final class Companion {

      /**
       * The marker parameter is never read, so passing null is enough.
       */
      public Companion(DefaultConstructorMarker marker) {
      }


      public final NavDirections actionToCalendarDialogFragment(String type) {
         return new ActionTripPlanAddFlightFragmentToCalendarDialogFragment(type);
      }

      public final NavDirections actionToSearchCitiAndAirpoartDialogFragment(String type, int actionId) {
         return new ActionTripPlanAddFlightFragmentToSearchCitiAndAirpoartDialogFragment(type, actionId);
      }
   }
}
