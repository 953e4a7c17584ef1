/*
 * Builds the two navigation actions that leave the flight detail fragment, one to the
 * flightAllFragment destination and one to the flightRoundFragment destination, each carrying a
 * SearchFlightModel in its argument Bundle. The companion offers two names per action, and the
 * first pair only forwards to the second. Because the action classes are data classes, both names
 * give equal objects for equal arguments. A NavController takes the returned NavDirections and
 * reads the action id and the Bundle from it.
 */
package app.ui.flight.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel
import java.io.Serializable

class FlightDetailFragmentDirections private constructor() {
    /**
     * The model is nullable here, so a null value is still stored under its key, and the
     * destination receives null rather than a missing argument.
     */
    data class ActionFlightDetailFragment2ToFlightAllFragment(
        val SEARCHFLIGHTMODEL: SearchFlightModel?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_flightDetailFragment2_to_flightAllFragment
        override fun getArguments(): Bundle = bundle

        val bundle: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchFlightModel::class.java)) {
                    // Parcelable is tested first, so a type that implements both interfaces goes
                    // through putParcelable.
                    result.putParcelable("SEARCHFLIGHTMODEL", this.SEARCHFLIGHTMODEL as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchFlightModel::class.java))
                            {
                    result.putSerializable("SEARCHFLIGHTMODEL", this.SEARCHFLIGHTMODEL as
                            Serializable?)
                } else {
                    throw UnsupportedOperationException(SearchFlightModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionFlightDetailFragment2ToFlightRoundFragment(
        val REQUESTFLIGHTRSULT: SearchFlightModel
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_flightDetailFragment2_to_flightRoundFragment
        override fun getArguments(): Bundle = bundle

        val bundle: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchFlightModel::class.java)) {
                    // The key keeps the spelling REQUESTFLIGHTRSULT, and the receiving side must
                    // use that same string.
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

    companion object {
        // the actions under the names the flight detail screen calls
        fun actionFlightDetailFragmentToTicketHolderInformationFragment(SEARCHFLIGHTMODEL: SearchFlightModel?):
                NavDirections = actionFlightDetailFragment2ToFlightAllFragment(SEARCHFLIGHTMODEL)

        /**
         * This gives the same action as actionFlightDetailFragment2ToFlightRoundFragment and still
         * requires a non-null model.
         */
        fun actionFlightDetailFragmentToSearchResultFragmentRound(REQUESTFLIGHTRSULT: SearchFlightModel):
                NavDirections = actionFlightDetailFragment2ToFlightRoundFragment(REQUESTFLIGHTRSULT)

        fun actionFlightDetailFragment2ToFlightAllFragment(SEARCHFLIGHTMODEL: SearchFlightModel?):
                NavDirections =
                ActionFlightDetailFragment2ToFlightAllFragment(SEARCHFLIGHTMODEL)

        fun actionFlightDetailFragment2ToFlightRoundFragment(REQUESTFLIGHTRSULT: SearchFlightModel):
                NavDirections = ActionFlightDetailFragment2ToFlightRoundFragment(REQUESTFLIGHTRSULT)
    }
}
