package app.trip.coming;

import kotlin.Metadata;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00042\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005", d2 = {"Lcom/tortetix/tagthai/ui/trip/main/fragments/TripMainFragmentDirections;", "", "()V", "ActionTripMainFragmentToTripComingManageFragment", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class TripMainDirections {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class ToComingManageAction implements NavDirections {

        public final ResponseOnComingTrip[] comingTrips;

        public ToComingManageAction(ResponseOnComingTrip[] COMINGTRIPLIST) {
            super();
            if (COMINGTRIPLIST == null) {
                Intrinsics.throwNpe("COMINGTRIPLIST");
                throw null;
            } else {
                this.comingTrips = COMINGTRIPLIST;
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putParcelableArray("COMING_TRIP_LIST", this.comingTrips);

            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_tripMainFragment_to_tripComingManageFragment;
        }

        @Override
        public boolean equals( Object other) {
            label20:
            {
                if (this != other) {
                    if (other instanceof ToComingManageAction) {
                        ToComingManageAction action = (ToComingManageAction)other;
                        if (Intrinsics.areEqual(this.comingTrips, action.comingTrips)) {
                            break label20;
                        }
                    }
                    return false;
                }
            }
            return true;
        }


        @Override
        public int hashCode() {
            ResponseOnComingTrip[] trips = this.comingTrips;
            return trips != null ? Arrays.hashCode(trips) : 0;
        }


        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ActionTripMainFragmentToTripComingManageFragment(COMINGTRIPLIST=");
            builder.append(Arrays.toString(this.comingTrips));
            builder.append(")");

            return builder.toString();
        }


    }

    /** The manage action under the name the trip main screen calls it by. */
    public static NavDirections appTagThaiMainTripComingManageAction(ResponseOnComingTrip[] trips) {
        return Companion.comingManageAction(trips);
    }

    public static final class Companion {
        public final NavDirections comingManageAction( ResponseOnComingTrip[] trips) {
            if (trips == null) {
                Intrinsics.throwNpe("COMINGTRIPLIST");
                throw null;
            } else {
                NavDirections directions = new TripMainDirections.ToComingManageAction(trips);
                return directions;
            }
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
