/*
 * Holds the one navigation argument, a SearchFlightModel, for the all-flights screen, and rebuilds
 * it from a Bundle. The static fromBundle hands off to Companion.fromBundle. That method checks
 * for the "SEARCHFLIGHTMODEL" key through Helpers.hasArgument, reads the value and wraps it.
 * equals, hashCode and toString all use only that one field, so two instances holding equal models
 * count as equal. A missing key throws, but a key stored with a null value is accepted, and the
 * field is then null.
 */
package app.ui.flight.directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tortetix.tagthai.model.businessmodel.SearchFlightModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import shared.util.Helpers;

public final class FlightAllFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final SearchFlightModel searchFlightModel;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final FlightAllFragmentArgs fromBundle(Bundle bundle) {
            if (Helpers.hasArgument(FlightAllFragmentArgs.class, bundle, "SEARCHFLIGHTMODEL")) {
                SearchFlightModel searchFlightModel;
                // Both sides test the class literal, so the result is the same on every call. It
                // throws only if SearchFlightModel is neither Parcelable nor Serializable.
                if (Parcelable.class.isAssignableFrom(SearchFlightModel.class) || Serializable.class.isAssignableFrom(SearchFlightModel.class)) {
                    // If the key is stored with a null value, the result is null. No null check
                    // follows, unlike FlightBookingFragmentArgs.
                    searchFlightModel = (SearchFlightModel) bundle.get("SEARCHFLIGHTMODEL");
                } else {
                    throw new UnsupportedOperationException(Helpers.typeMessage(SearchFlightModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                return new FlightAllFragmentArgs(searchFlightModel);
            }
            // Reached only when Helpers.hasArgument reports the key absent. This argument has no
            // default to fall back on.
            throw new IllegalArgumentException("Required argument \"SEARCHFLIGHTMODEL\" is missing and does not have an android:defaultValue");
        }
    }

    public FlightAllFragmentArgs(SearchFlightModel searchFlightModel) {
        this.searchFlightModel = searchFlightModel;
    }

    public static final FlightAllFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference is equal at once. Otherwise the other object must be this type with an
        // equal model, where two null models compare equal.
        if (this != obj) {
            return (obj instanceof FlightAllFragmentArgs) && Intrinsics.areEqual(this.searchFlightModel, ((FlightAllFragmentArgs) obj).searchFlightModel);
        }
        return true;
    }

    @Override
    public int hashCode() {
        SearchFlightModel searchFlightModel = this.searchFlightModel;
        // A null model hashes to 0. This keeps hashCode consistent with equals, which treats two
        // null models as equal.
        return searchFlightModel != null ? searchFlightModel.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = Helpers.builderOf("FlightAllFragmentArgs(SEARCHFLIGHTMODEL=");
        sb.append(this.searchFlightModel);
        sb.append(")");
        return sb.toString();
    }
}
