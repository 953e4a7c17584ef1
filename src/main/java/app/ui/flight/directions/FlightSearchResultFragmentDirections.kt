/*
 * Builds the actions that leave the flight search result fragment: one to the
 * searchNewFightFragment destination with an optional SearchFlightModel, and one to the
 * flightDetailFragment destination carrying both the search model and the chosen FlightResult. The
 * companion's short names, actionFlightDetail and actionFlightSearch, forward to the longer ones,
 * so either set gives equal actions for equal arguments. A NavController reads the action id and
 * the Bundle from the returned NavDirections.
 */
package app.ui.flight.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.FlightResult
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel
import java.io.Serializable

class FlightSearchResultFragmentDirections private constructor() {
    /**
     * The argument defaults to null, so this action can be built with no arguments at all.
     */
    data class ActionToSearchNewFightFragment(
        val SEARCHFLIGHTMODEL: SearchFlightModel? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_searchNewFightFragment
        override fun getArguments(): Bundle = bundle

        val bundle: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // Unlike the other argument getters in these files, this one has no else branch.
                // If SearchFlightModel were neither Parcelable nor Serializable, it would return
                // an empty Bundle instead of throwing.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchFlightModel::class.java)) {
                    result.putParcelable("SEARCHFLIGHTMODEL", this.SEARCHFLIGHTMODEL as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchFlightModel::class.java))
                            {
                    result.putSerializable("SEARCHFLIGHTMODEL", this.SEARCHFLIGHTMODEL as
                            Serializable?)
                }
                return result
            }
    }

    data class ActionToFlightDetailFragment(
        val SEARCHFLIGHTMODEL: SearchFlightModel,
        val FLIGHTRESULT: FlightResult
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_flightDetailFragment
        override fun getArguments(): Bundle = bundle

        val bundle: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // Both arguments go into one Bundle under separate keys, SEARCHFLIGHTMODEL and
                // FLIGHTRESULT. The model is written first, so an unsupported model type throws
                // before the result is examined.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchFlightModel::class.java)) {
                    result.putParcelable("SEARCHFLIGHTMODEL", this.SEARCHFLIGHTMODEL as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchFlightModel::class.java))
                            {
                    result.putSerializable("SEARCHFLIGHTMODEL", this.SEARCHFLIGHTMODEL as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(SearchFlightModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same type test is repeated for FlightResult, so each argument picks its own
                // put method independently of the other.
                if (Parcelable::class.java.isAssignableFrom(FlightResult::class.java)) {
                    result.putParcelable("FLIGHTRESULT", this.FLIGHTRESULT as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlightResult::class.java)) {
                    result.putSerializable("FLIGHTRESULT", this.FLIGHTRESULT as Serializable)
                } else {
                    throw UnsupportedOperationException(FlightResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        // the actions under the names the flight result screen calls
        fun actionFlightDetail(SEARCHFLIGHTMODEL: SearchFlightModel, FLIGHTRESULT: FlightResult): NavDirections =
                actionToFlightDetailFragment(SEARCHFLIGHTMODEL, FLIGHTRESULT)

        /**
         * Passing null here gives the same action as calling actionToSearchNewFightFragment with
         * no argument.
         */
        fun actionFlightSearch(SEARCHFLIGHTMODEL: SearchFlightModel?): NavDirections =
                actionToSearchNewFightFragment(SEARCHFLIGHTMODEL)

        fun actionToSearchNewFightFragment(SEARCHFLIGHTMODEL: SearchFlightModel? = null):
                NavDirections = ActionToSearchNewFightFragment(SEARCHFLIGHTMODEL)

        fun actionToFlightDetailFragment(SEARCHFLIGHTMODEL: SearchFlightModel, FLIGHTRESULT:
                FlightResult): NavDirections = ActionToFlightDetailFragment(SEARCHFLIGHTMODEL,
                FLIGHTRESULT)
    }
}
