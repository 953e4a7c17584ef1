/*
 * Holds the one navigation argument, a RequestBookingFlight, for the flight-booking screen, and
 * rebuilds it from a Bundle. The static fromBundle hands off to Companion.fromBundle. That method
 * requires the "REQUEST_BOOKING_FLIGHT" key to be present and its value to be non-null, then wraps
 * the value. equals, hashCode and toString all use only that one field. So the Bundle path yields
 * a non-null field, while the public constructor stores whatever it is given, null included.
 */
package app.ui.flight.directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tortetix.tagthai.model.servicemodel.RequestBookingFlight;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import shared.util.Helpers;

public final class FlightBookingFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final RequestBookingFlight requestBookingFlight;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final FlightBookingFragmentArgs fromBundle(Bundle bundle) {
            if (Helpers.hasArgument(FlightBookingFragmentArgs.class, bundle, "REQUEST_BOOKING_FLIGHT")) {
                RequestBookingFlight requestBookingFlight;
                // The test uses class literals, so its result is fixed for the class. The else
                // branch throws only when RequestBookingFlight is neither Parcelable nor
                // Serializable.
                if (Parcelable.class.isAssignableFrom(RequestBookingFlight.class) || Serializable.class.isAssignableFrom(RequestBookingFlight.class)) {
                    requestBookingFlight = (RequestBookingFlight) bundle.get("REQUEST_BOOKING_FLIGHT");
                    // A key stored with a null value is rejected here. FlightAllFragmentArgs
                    // accepts the same case.
                    if (requestBookingFlight == null) {
                        throw new IllegalArgumentException("Argument \"REQUEST_BOOKING_FLIGHT\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(Helpers.typeMessage(RequestBookingFlight.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                return new FlightBookingFragmentArgs(requestBookingFlight);
            }
            // Reached only when Helpers.hasArgument finds no "REQUEST_BOOKING_FLIGHT" key. No
            // default value exists.
            throw new IllegalArgumentException("Required argument \"REQUEST_BOOKING_FLIGHT\" is missing and does not have an android:defaultValue");
        }
    }

    public FlightBookingFragmentArgs(RequestBookingFlight requestBookingFlight) {
        this.requestBookingFlight = requestBookingFlight;
    }

    public static final FlightBookingFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal when their requests are equal under Intrinsics.areEqual,
            // which treats two nulls as equal.
            return (obj instanceof FlightBookingFragmentArgs) && Intrinsics.areEqual(this.requestBookingFlight, ((FlightBookingFragmentArgs) obj).requestBookingFlight);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        RequestBookingFlight requestBookingFlight = this.requestBookingFlight;
        // A null field, possible only through the constructor, hashes to 0, matching equals.
        return requestBookingFlight != null ? requestBookingFlight.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = Helpers.builderOf("FlightBookingFragmentArgs(REQUESTBOOKINGFLIGHT=");
        sb.append(this.requestBookingFlight);
        sb.append(")");
        return sb.toString();
    }
}
