/*
 * Global navigation directions, as two NavDirections value types. One leads to the trip-plan
 * screen with a day and trip id, the other to the new-flight search with an optional
 * SearchFlightModel. A Companion with factories builds them, and two static names refer to that
 * same instance. Three extra methods forward to the factories under other names. Each getArguments
 * call fills a new Bundle, and equals and hashCode follow the stored values.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import app.support.OutlineHelpers;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavGraphDreamDirections {
    public static final Companion Companion = new Companion(null);
    /** The same factory under the name some callers use. */
    public static final Companion companion = Companion;

    public static final class ActionGlobalSearchNewFlight implements NavDirections {

        /**
         * May be null. The no-argument constructor leaves it null.
         */
        public final SearchFlightModel searchFlightModel;

        public ActionGlobalSearchNewFlight() {
            this(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two instances whose models are both null compare equal.
                return (obj instanceof ActionGlobalSearchNewFlight) && Intrinsics.areEqual(this.searchFlightModel, ((ActionGlobalSearchNewFlight) obj).searchFlightModel);
            }
            return true;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            SearchFlightModel searchFlightModel = this.searchFlightModel;
            // The model is stored in whichever form its class supports
            if (Parcelable.class.isAssignableFrom(SearchFlightModel.class)) {
                bundle.putParcelable("SEARCHFLIGHTMODEL", (Parcelable) searchFlightModel);
            } else if (Serializable.class.isAssignableFrom(SearchFlightModel.class)) {
                bundle.putSerializable("SEARCHFLIGHTMODEL", (Serializable) (Object) searchFlightModel);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionGlobalSearchNewFlight;
        }

        @Override
        public int hashCode() {
            // Follows the model's hash, with null giving 0, which matches equals above.
            SearchFlightModel searchFlightModel = this.searchFlightModel;
            if (searchFlightModel != null) {
                return searchFlightModel.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = OutlineHelpers.newBuilder("ActionGlobalSearchNewFlight(SEARCHFLIGHTMODEL=");
            builder.append(this.searchFlightModel);
            builder.append(")");
            // A null model prints as "null", because StringBuilder appends "null" for a null
            // object.
            return builder.toString();
        }

        /**
         * Accepts null with no check.
         */
        public ActionGlobalSearchNewFlight(SearchFlightModel searchFlightModel) {
            this.searchFlightModel = searchFlightModel;
        }
    }

    public static final class ActionGlobalTripPlan implements NavDirections {

        public final int day;

        public final String tripId;

        /**
         * A null tripId throws before either field is set. Any int day is accepted.
         */
        public ActionGlobalTripPlan(int day, String tripId) {
            if (tripId != null) {
                this.day = day;
                this.tripId = tripId;
                return;
            }
            Intrinsics.throwNpe("TRIPID");
            throw null;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionGlobalTripPlan) {
                    ActionGlobalTripPlan actionGlobalTripPlan = (ActionGlobalTripPlan) obj;
                    // Equal only when both day and tripId match.
                    if (!(this.day == actionGlobalTripPlan.day) || !Intrinsics.areEqual((Object) this.tripId, (Object) actionGlobalTripPlan.tripId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Uses the same DAY and TRIP_ID keys as the create-trip screen's trip-plan directions,
            // but under a different action id.
            bundle.putInt("DAY", this.day);
            bundle.putString("TRIP_ID", this.tripId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionGlobalTripPlan;
        }

        @Override
        public int hashCode() {
            // Example: day 1 and tripId "b" give 1 * 31 + 98 = 129.
            int hash = this.day * 31;
            String tripId = this.tripId;
            return hash + (tripId != null ? tripId.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = OutlineHelpers.newBuilder("ActionGlobalTripPlan(DAY=");
            builder.append(this.day);
            builder.append(", TRIPID=");
            return OutlineHelpers.appendAndBuild(builder, this.tripId, ")");
        }
    }

    /**
     * tripPlan rejects a null tripId, while searchNewFlight accepts a null model.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final NavDirections tripPlan(int day, String tripId) {
            if (tripId != null) {
                return new ActionGlobalTripPlan(day, tripId);
            }
            Intrinsics.throwNpe("TRIPID");
            throw null;
        }

        /**
         * A null model is allowed. The resulting bundle then holds null under SEARCHFLIGHTMODEL
         * whenever the type is Parcelable or Serializable.
         */
        public final NavDirections searchNewFlight(SearchFlightModel searchFlightModel) {
            return new ActionGlobalSearchNewFlight(searchFlightModel);
        }

        /** tripPlan under the names the select-dream and add-activity screens call it by. */
        public final NavDirections actionToTripDetail(int day, String tripId) {
            return tripPlan(day, tripId);
        }

        /**
         * A further alias of tripPlan. Its result equals tripPlan's for the same day and id.
         */
        public final NavDirections actionFromTripId(int day, String tripId) {
            return tripPlan(day, tripId);
        }

        /** searchNewFlight under the name the select-dream screen calls it by. */
        public final NavDirections actionToSearchFlight(SearchFlightModel searchFlightModel) {
            return searchNewFlight(searchFlightModel);
        }
    }
}
