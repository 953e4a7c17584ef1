package app.ui.flight.directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tortetix.tagthai.model.businessmodel.Trip;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FlightInformationFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    public final Trip tripModel;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Restores the arguments from a navigation bundle.
        public final FlightInformationFragmentArgs fromBundle(Bundle bundle) {
            bundle.setClassLoader(FlightInformationFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("TRIP_MODEL")) {
                if (!Parcelable.class.isAssignableFrom(Trip.class) && !Serializable.class.isAssignableFrom(Trip.class)) {
                    throw new UnsupportedOperationException(Trip.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                Trip trip = (Trip) bundle.get("TRIP_MODEL");
                return new FlightInformationFragmentArgs(trip);
            } else {
                throw new IllegalArgumentException("Required argument \"TRIP_MODEL\" is missing and does not have an android:defaultValue");
            }
        }
    }

    public FlightInformationFragmentArgs(Trip trip) {
        this.tripModel = trip;
    }

    public static final FlightInformationFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FlightInformationFragmentArgs) && Intrinsics.areEqual(this.tripModel, ((FlightInformationFragmentArgs) obj).tripModel);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Trip trip = this.tripModel;
        return trip != null ? trip.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FlightInformationFragmentArgs(TRIPMODEL=");
        sb.append(this.tripModel);
        sb.append(")");
        return sb.toString();
    }
}
