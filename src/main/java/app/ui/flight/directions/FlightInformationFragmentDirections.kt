/*
 * Builds the actions that leave the flight information fragment: one to the flightRoundFragment
 * destination carrying a SearchFlightModel, and one to the travelerFragment destination carrying
 * an array of TravelerModel. Each action is a data class implementing NavDirections, so a
 * NavController reads the route id and a freshly built argument Bundle from it.
 */
package app.ui.flight.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel
import com.tortetix.tagthai.model.businessmodel.TravelerModel
import java.io.Serializable

class FlightInformationFragmentDirections private constructor() {
    data class ActionFlightInformationFragmentToFlightRoundFragment(
        val REQUESTFLIGHTRSULT: SearchFlightModel
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_flightInformationFragment_to_flightRoundFragment
        override fun getArguments(): Bundle = bundle

        val bundle: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The type test runs on the declared class, so every value takes the same branch.
                // The throw applies only if SearchFlightModel is neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(SearchFlightModel::class.java)) {
                    result.putParcelable("REQUESTFLIGHTRSULT", this.REQUESTFLIGHTRSULT as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchFlightModel::class.java))
                            {
                    result.putSerializable("REQUESTFLIGHTRSULT", this.REQUESTFLIGHTRSULT as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(SearchFlightModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionFlightInformationFragmentToTravelerFragment(
        val TRAVELERS: Array<TravelerModel>?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_flightInformationFragment_to_travelerFragment
        override fun getArguments(): Bundle = bundle

        /**
         * The array is stored under TRAVELERS through an unchecked cast to Array<Parcelable>, and
         * a null array passes through as a null entry.
         */
        val bundle: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                result.putParcelableArray("TRAVELERS", this.TRAVELERS as Array<Parcelable>?)
                return result
            }
    }

    companion object {
        fun actionFlightInformationFragmentToFlightRoundFragment(REQUESTFLIGHTRSULT:
                SearchFlightModel): NavDirections =
                ActionFlightInformationFragmentToFlightRoundFragment(REQUESTFLIGHTRSULT)

        /**
         * A null array is accepted and reaches the Bundle unchanged.
         */
        fun actionFlightInformationFragmentToTravelerFragment(TRAVELERS: Array<TravelerModel>?):
                NavDirections = ActionFlightInformationFragmentToTravelerFragment(TRAVELERS)
    }
}
