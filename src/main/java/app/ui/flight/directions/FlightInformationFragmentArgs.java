package app.ui.flight.directions;

import kotlin.Metadata;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tortetix.tagthai.model.businessmodel.Trip;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\b\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u000b\u0010\u0007\u001a\u0004\u0018\u00010\u0003H\u00c6\u0003J\u0015\u0010\b\u001a\u00020\u00002\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\u0006\u0010\u000f\u001a\u00020\u0010J\t\u0010\u0011\u001a\u00020\u0012H\u00d6\u0001R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0014"}, d2 = {"Lcom/tortetix/tagthai/ui/dreams/flight/Fragment/FlightInformationFragmentArgs;", "Landroidx/navigation/NavArgs;", "TRIPMODEL", "Lcom/tortetix/tagthai/model/businessmodel/Trip;", "(Lcom/tortetix/tagthai/model/businessmodel/Trip;)V", "getTRIPMODEL", "()Lcom/tortetix/tagthai/model/businessmodel/Trip;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toBundle", "Landroid/os/Bundle;", "toString", "", "Companion", "app_serverUatRelease"}, k = 1, mv = {1, 1, 13})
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
