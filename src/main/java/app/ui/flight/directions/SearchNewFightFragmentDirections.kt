/*
 * Builds NavDirections objects for navigation actions. Each private data class pairs one action id
 * from R.id with the arguments it packs into a new Bundle under fixed string keys. The companion
 * factory functions are the only way callers can create these objects, because both the outer
 * class and the nested classes are private. A destination must read the same keys as written here.
 */
package app.ui.flight.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel
import com.tortetix.tagthai.model.businessmodel.TravelerModel
import java.io.Serializable

class SearchNewFightFragmentDirections private constructor() {
  private data class ActionToCreateTripDepartureFragment(
    val TYPE: String,
    val ACTIONID: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_createTripDepartureFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("TYPE", this.TYPE)
      // The key is ACTION_ID with an underscore, unlike the property name ACTIONID, so the
      // receiver must read this exact string.
      result.putInt("ACTION_ID", this.ACTIONID)
      return result
    }
  }

  private data class ActionToCalendarDialogFragment(
    val TYPE: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_calendarDialogFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("TYPE", this.TYPE)
      return result
    }
  }

  private data class ActionSearchToTravelerFragment(
    val TRAVELERS: Array<TravelerModel>? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionSearch_to_travelerFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This compiles only because TravelerModel is a Parcelable subtype; a null array is stored
      // under the key as null, so the receiver reads null rather than an empty array.
      result.putParcelableArray("TRAVELERS", this.TRAVELERS)
      return result
    }
  }

  private data class ActionToFlightRoundFragment(
    val REQUESTFLIGHTRSULT: SearchFlightModel
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_flightRoundFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the class at run time. If SearchFlightModel implements Parcelable, it is
      // stored that way. Otherwise it is stored as Serializable if it implements that. Parcelable
      // wins when both apply, and the exception is thrown only when neither does.
      if (Parcelable::class.java.isAssignableFrom(SearchFlightModel::class.java)) {
        result.putParcelable("REQUESTFLIGHTRSULT", this.REQUESTFLIGHTRSULT as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchFlightModel::class.java)) {
        result.putSerializable("REQUESTFLIGHTRSULT", this.REQUESTFLIGHTRSULT as Serializable)
      } else {
        throw UnsupportedOperationException(SearchFlightModel::class.java.toString() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionToCreateTripDeparture(TYPE: String, ACTIONID: Int): NavDirections =
        ActionToCreateTripDepartureFragment(TYPE, ACTIONID)

    fun actionToCalendarDialog(TYPE: String): NavDirections = ActionToCalendarDialogFragment(TYPE)

    /**
     * The default of null lets callers navigate to the traveler screen without passing any
     * travelers.
     */
    fun actionSearchToTraveler(TRAVELERS: Array<TravelerModel>? = null): NavDirections =
        ActionSearchToTravelerFragment(TRAVELERS)

    fun actionToFlightRound(REQUESTFLIGHTRSULT: SearchFlightModel): NavDirections =
        ActionToFlightRoundFragment(REQUESTFLIGHTRSULT)
  }
}
