/*
 * Builds the navigation action that opens the flightBookingFragment destination, packing a
 * RequestBookingFlight into the Bundle that the Navigation component hands to that destination.
 * Callers get a NavDirections from either companion function and pass it to a NavController, which
 * reads getActionId for the route and getArguments for the data.
 */
package app.ui.flight.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.RequestBookingFlight
import java.io.Serializable

class FlightAllFragmentDirections private constructor() {
    data class ActionToFlightBookingFragment(
        val REQUESTBOOKINGFLIGHT: RequestBookingFlight
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_flightBookingFragment
        override fun getArguments(): Bundle = bundle

        /**
         * The Bundle is rebuilt on every read, so each getArguments call gets a fresh one. The
         * branch is chosen from the declared class, not from the value, so every instance takes
         * the same one.
         */
        val bundle: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RequestBookingFlight::class.java)) {
                    // The destination must read the key REQUEST_BOOKING_FLIGHT, which is spelled
                    // differently from the property name.
                    result.putParcelable("REQUEST_BOOKING_FLIGHT",
                            this.REQUESTBOOKINGFLIGHT as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RequestBookingFlight::class.java)) {
                    result.putSerializable("REQUEST_BOOKING_FLIGHT", this.REQUESTBOOKINGFLIGHT as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(RequestBookingFlight::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /** actionToFlightBookingFragment under the name the ticket-holder confirm calls. */
        fun actionToFlightBooking(REQUESTBOOKINGFLIGHT: RequestBookingFlight): NavDirections =
                actionToFlightBookingFragment(REQUESTBOOKINGFLIGHT)

        fun actionToFlightBookingFragment(REQUESTBOOKINGFLIGHT: RequestBookingFlight):
                NavDirections = ActionToFlightBookingFragment(REQUESTBOOKINGFLIGHT)
    }
}
