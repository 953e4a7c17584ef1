package app.dreams.select;

import android.os.Bundle;
import android.os.Parcelable;

import app.nav.NavGraphDreamDirections;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.DreamModel;
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel;
import com.tortetix.tagthai.model.businessmodel.Trip;

import java.io.Serializable;
import java.util.Arrays;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00042\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005", d2 = {"Lcom/tortetix/tagthai/ui/dreams/main/fragment/SelectDreamFragmentDirections;", "", "()V", "ActionToCreateNewTripFragment", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class SelectDreamDirections {

    // ActionToCreateNewTripFragment
    public static final class ActionToCreateNewTrip implements NavDirections {

        public ActionToCreateNewTrip(DreamModel[] dreamListModel, Trip tripModel) {
            this.dreamModels = dreamListModel;
            this.trip = tripModel;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_createNewTripFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putParcelableArray("DREAM_LIST_MODEL", this.dreamModels);
            if (Parcelable.class.isAssignableFrom(Trip.class)) {
                result.putParcelable("TRIP_MODEL", (Parcelable) this.trip);
            } else if (Serializable.class.isAssignableFrom(Trip.class)) {
                result.putSerializable("TRIP_MODEL", (Serializable) (Object) this.trip);
            }
            return result;
        }

        public ActionToCreateNewTrip() {
            this(null, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionToCreateNewTrip) {
                    ActionToCreateNewTrip other = (ActionToCreateNewTrip) obj;
                    if(Intrinsics.areEqual(this.dreamModels, other.dreamModels) && Intrinsics.areEqual(this.trip, other.trip)){
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            DreamModel[] models = this.dreamModels;
            int result = models != null ? Arrays.hashCode(models) : 0;
            Trip tripModel = this.trip;
            return result * 31 + (tripModel != null ? tripModel.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionToCreateNewTripFragment(DREAMLISTMODEL=");
            sb.append(Arrays.toString(this.dreamModels));
            sb.append(", TRIPMODEL=");
            sb.append(this.trip);
            sb.append(")");
            return sb.toString();
        }

        public final DreamModel[] dreamModels;
        public final Trip trip;

    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final NavDirections actionToCreateNewTrip(DreamModel[] dreamListModel, Trip tripModel) {
            return new ActionToCreateNewTrip(dreamListModel, tripModel);
        }

        public final NavDirections actionToTripDetail(int index, String tripId) {
            if (tripId == null) {
                Intrinsics.throwNpe("TRIPID");
                throw null;
            }
            return NavGraphDreamDirections.companion.actionToTripDetail(index, tripId);
        }


        public final NavDirections actionToSearchFlight(SearchFlightModel searchFlightModel) {
            return NavGraphDreamDirections.companion.actionToSearchFlight(searchFlightModel);
        }

    }

    public static final Companion companion = new Companion(null);

    public static NavDirections actionToCreateNewTrip(DreamModel[] dreamListModel, Trip tripModel) {
        return companion.actionToCreateNewTrip(dreamListModel, tripModel);
    }

    public static NavDirections actionToTripDetail(int index, String tripId) {
        return companion.actionToTripDetail(index, tripId);
    }

    public static NavDirections actionToSearchFlight(SearchFlightModel searchFlightModel) {
        return companion.actionToSearchFlight(searchFlightModel);
    }


}
