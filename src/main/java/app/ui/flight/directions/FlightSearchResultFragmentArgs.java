package app.ui.flight.directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tortetix.tagthai.model.businessmodel.SearchFlightModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FlightSearchResultFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    public final SearchFlightModel requestModel;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Restores the arguments from a navigation bundle.
        public final FlightSearchResultFragmentArgs fromBundle(Bundle bundle) {
            bundle.setClassLoader(FlightSearchResultFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("REQUESTFLIGHTRSULT")) {
                if (!Parcelable.class.isAssignableFrom(SearchFlightModel.class) && !Serializable.class.isAssignableFrom(SearchFlightModel.class)) {
                    throw new UnsupportedOperationException(SearchFlightModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                SearchFlightModel searchFlightModel = (SearchFlightModel) bundle.get("REQUESTFLIGHTRSULT");
                if (searchFlightModel == null) {
                    throw new IllegalArgumentException("Argument \"REQUESTFLIGHTRSULT\" is marked as non-null but was passed a null value.");
                }
                return new FlightSearchResultFragmentArgs(searchFlightModel);
            } else {
                throw new IllegalArgumentException("Required argument \"REQUESTFLIGHTRSULT\" is missing and does not have an android:defaultValue");
            }
        }
    }

    public FlightSearchResultFragmentArgs(SearchFlightModel searchFlightModel) {
        this.requestModel = searchFlightModel;
    }

    public static final FlightSearchResultFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FlightSearchResultFragmentArgs) && Intrinsics.areEqual(this.requestModel, ((FlightSearchResultFragmentArgs) obj).requestModel);
        }
        return true;
    }

    @Override
    public int hashCode() {
        SearchFlightModel searchFlightModel = this.requestModel;
        return searchFlightModel != null ? searchFlightModel.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FlightSearchResultFragmentArgs(REQUESTFLIGHTRSULT=");
        sb.append(this.requestModel);
        sb.append(")");
        return sb.toString();
    }
}
