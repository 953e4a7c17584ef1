/*
 * Navigation directions out of the create-trip screen. Three immutable NavDirections value types
 * each pair a fixed action id with the arguments they put into a new Bundle under upper-case keys.
 * The nested Companion, reached through the static Companion field, builds them after rejecting a
 * null string argument. actionToCity and actionToType forward to the departure and calendar
 * factories, and a static method forwards to the trip-plan factory. equals and hashCode follow the
 * stored arguments, so directions with the same values compare equal.
 */
package app.dreams.createtrip;

import android.os.Bundle;

import app.support.OutlineHelpers;

import com.tortetix.tagthai.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateTripFragmentDirections {
    /**
     * Single shared factory instance. Its constructor ignores its argument, so null is passed.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Directions to the created-trip-plan screen, carrying a day number and a trip id.
     */
    public static final class ActionCreateNewTripFragmentToCreatedTripPlanFragment implements NavDirections {

        public final int day;

        public final String tripId;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionCreateNewTripFragmentToCreatedTripPlanFragment) {
                    ActionCreateNewTripFragmentToCreatedTripPlanFragment actionCreateNewTripFragmentToCreatedTripPlanFragment = (ActionCreateNewTripFragmentToCreatedTripPlanFragment) obj;
                    // Equal only when both day and tripId match. The same-instance check above
                    // returns true first.
                    if (!(this.day == actionCreateNewTripFragmentToCreatedTripPlanFragment.day) || !Intrinsics.areEqual((Object) this.tripId, (Object) actionCreateNewTripFragmentToCreatedTripPlanFragment.tripId)) {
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
            // The bundle keys are DAY and TRIP_ID, while toString labels the id TRIPID, so log
            // text and bundle keys differ.
            bundle.putInt("DAY", this.day);
            bundle.putString("TRIP_ID", this.tripId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_createNewTripFragment_to_createdTripPlanFragment;
        }

        @Override
        public int hashCode() {
            // Example: day 3 and tripId "a" give 3 * 31 + "a".hashCode() = 93 + 97 = 190. Large
            // values wrap silently in int arithmetic.
            int hash = this.day * 31;
            String tripId = this.tripId;
            return hash + (tripId != null ? tripId.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = OutlineHelpers.newBuilder("ActionCreateNewTripFragmentToCreatedTripPlanFragment(DAY=");
            builder.append(this.day);
            builder.append(", TRIPID=");
            return OutlineHelpers.appendAndBuild(builder, this.tripId, ")");
        }

        /**
         * A null tripId throws before either field is assigned. Any int day is accepted, including
         * zero or a negative number.
         */
        public ActionCreateNewTripFragmentToCreatedTripPlanFragment(int day, String tripId) {
            if (tripId != null) {
                this.day = day;
                this.tripId = tripId;
                return;
            }
            Intrinsics.throwNpe("TRIPID");
            throw null;
        }
    }

    /**
     * Factory holder. Each factory rejects a null string argument and returns the matching
     * directions typed as NavDirections.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final NavDirections actionToCalendarDialogFragment(String type) {
            if (type != null) {
                return new ActionToCalendarDialogFragment(type);
            }
            Intrinsics.throwNpe("TYPE");
            throw null;
        }

        public final NavDirections actionCreateNewTripFragmentToCreatedTripPlanFragment(int day, String tripId) {
            if (tripId != null) {
                return new ActionCreateNewTripFragmentToCreatedTripPlanFragment(day, tripId);
            }
            Intrinsics.throwNpe("TRIPID");
            throw null;
        }

        /**
         * actionId travels as plain data under ACTION_ID. It is not the navigation action, which
         * getActionId fixes as action_to_departureFragment.
         */
        public final NavDirections actionToDepartureFragment(String type, int actionId) {
            if (type != null) {
                return new ActionToDepartureFragment(type, actionId);
            }
            Intrinsics.throwNpe("TYPE");
            throw null;
        }

        /** actionToDepartureFragment under the name the click listener calls (the city dialog). */
        public final NavDirections actionToCity(String type, int actionId) {
            return actionToDepartureFragment(type, actionId);
        }

        /** actionToCalendarDialogFragment under the name the click listener calls. */
        public final NavDirections actionToType(String type) {
            return actionToCalendarDialogFragment(type);
        }
    }

    /**
     * Static shortcut, so callers need not go through the Companion field.
     */
    public static NavDirections actionCreateNewTripFragmentToCreatedTripPlanFragment(int day, String tripId) {
        return Companion.actionCreateNewTripFragmentToCreatedTripPlanFragment(day, tripId);
    }

    /**
     * Directions to the calendar dialog, carrying a single TYPE string.
     */
    public static final class ActionToCalendarDialogFragment implements NavDirections {
        public final String type;

        public ActionToCalendarDialogFragment(String type) {
            if (type != null) {
                this.type = type;
            } else {
                Intrinsics.throwNpe("TYPE");
                throw null;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal when the other object is the same class with an equal type string.
                return (obj instanceof ActionToCalendarDialogFragment) && Intrinsics.areEqual((Object) this.type, (Object) ((ActionToCalendarDialogFragment) obj).type);
            }
            return true;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", this.type);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_calendarDialogFragment;
        }

        @Override
        public int hashCode() {
            String type = this.type;
            if (type != null) {
                return type.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = OutlineHelpers.newBuilder("ActionToCalendarDialogFragment(TYPE=");
            return OutlineHelpers.appendAndBuild(builder, this.type, ")");
        }
    }

    /**
     * Directions to the departure screen, carrying a TYPE string and an int stored under
     * ACTION_ID.
     */
    public static final class ActionToDepartureFragment implements NavDirections {

        public final String type;
        /**
         * Payload for the destination only. It has no link to the fixed value returned by
         * getActionId.
         */
        public final int actionsId;

        public ActionToDepartureFragment(String type, int actionsId) {
            if (type != null) {
                this.type = type;
                this.actionsId = actionsId;
                return;
            }
            Intrinsics.throwNpe("TYPE");
            throw null;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionToDepartureFragment) {
                    ActionToDepartureFragment actionToDepartureFragment = (ActionToDepartureFragment) obj;
                    // The double negation reads as: the types are equal and actionsId is equal.
                    if (!(!Intrinsics.areEqual((Object) this.type, (Object) actionToDepartureFragment.type)) && this.actionsId == actionToDepartureFragment.actionsId) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", this.type);
            bundle.putInt("ACTION_ID", this.actionsId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_departureFragment;
        }

        @Override
        public int hashCode() {
            String type = this.type;
            // The type comes first here, the reverse of the trip-plan hash. Type "a" with
            // actionsId 5 gives 97 * 31 + 5 = 3012.
            return ((type != null ? type.hashCode() : 0) * 31) + this.actionsId;
        }

        @Override
        public String toString() {
            StringBuilder builder = OutlineHelpers.newBuilder("ActionToDepartureFragment(TYPE=");
            builder.append(this.type);
            builder.append(", ACTIONID=");
            return OutlineHelpers.appendIntAndBuild(builder, this.actionsId, ")");
        }
    }
}
