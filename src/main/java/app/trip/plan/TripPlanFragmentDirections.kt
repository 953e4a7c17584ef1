/*
 * Builds the navigation directions the trip plan screen gives to the Navigation component. Each
 * one pairs an action ID with an argument Bundle built from its constructor fields. getArguments
 * never caches: it returns a new Bundle from the private bundle getter on each call. A model
 * argument is stored as Parcelable if its class implements that interface, and as Serializable
 * otherwise. When a model class implements neither, Trip and TripContent throw in some directions,
 * while in others the key is just left out.
 */
package app.trip.plan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.DreamModel
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel
import com.tortetix.tagthai.model.businessmodel.Trip
import com.tortetix.tagthai.model.businessmodel.TripContent
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace only; navigation starts from the
 * companion functions.
 */
class TripPlanFragmentDirections private constructor() {
  data class ActionToFlightInformationFragment(
    public val TRIPMODEL: Trip?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_flightInformationFragment

    /**
     * This is a getter, not a stored value, so every read builds a fresh Bundle. A null TRIPMODEL
     * passes the nullable cast and is stored as a null entry under "TRIP_MODEL".
     */
    private val bundle: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putParcelable("TRIP_MODEL", this.TRIPMODEL as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("TRIP_MODEL", this.TRIPMODEL as Serializable?)
        } else {
          // Reached only if Trip implements neither interface. The exception surfaces when the
          // navigation reads the arguments, not when the direction is constructed.
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun getArguments(): Bundle = bundle
  }

  /**
   * Both fields default to null. With no arguments, the Bundle holds a null "DREAM_LIST_MODEL",
   * plus a null "TRIP_MODEL" if Trip is Parcelable or Serializable.
   */
  data class ActionToCreateTripFragment(
    public val DREAMLISTMODEL: Array<DreamModel>? = null,
    public val TRIPMODEL: Trip? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_createTripFragment

    private val bundle: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putParcelableArray("DREAM_LIST_MODEL", this.DREAMLISTMODEL)
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putParcelable("TRIP_MODEL", this.TRIPMODEL as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("TRIP_MODEL", this.TRIPMODEL as Serializable?)
        }
        return result
      }

    public override fun getArguments(): Bundle = bundle
  }

  data class ActionToSearchNewFightFragment(
    public val SEARCHFLIGHTMODEL: SearchFlightModel? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_searchNewFightFragment

    private val bundle: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchFlightModel::class.java)) {
          // This key has no underscore, unlike the other keys here, so the destination must read
          // "SEARCHFLIGHTMODEL" exactly.
          result.putParcelable("SEARCHFLIGHTMODEL", this.SEARCHFLIGHTMODEL as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchFlightModel::class.java)) {
          result.putSerializable("SEARCHFLIGHTMODEL", this.SEARCHFLIGHTMODEL as Serializable?)
        }
        return result
      }

    public override fun getArguments(): Bundle = bundle
  }

  data class ActionTripPlanFragmentToTripPlanAddActivityFragment(
    public val TRIPID: String,
    public val TRIPCONTENT: TripContent
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_tripPlanFragment_to_tripPlanAddActivityFragment

    private val bundle: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // TRIPID and TRIPCONTENT are both non-null, which makes this the only direction in this
        // class with no nullable or defaulted field.
        result.putString("TRIP_ID", this.TRIPID)
        if (Parcelable::class.java.isAssignableFrom(TripContent::class.java)) {
          result.putParcelable("TRIP_CONTENT", this.TRIPCONTENT as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripContent::class.java)) {
          result.putSerializable("TRIP_CONTENT", this.TRIPCONTENT as Serializable)
        } else {
          // Same rule as for Trip in ActionToFlightInformationFragment: a TripContent that is
          // neither Parcelable nor Serializable fails when the arguments are read.
          throw UnsupportedOperationException(TripContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun getArguments(): Bundle = bundle
  }

  data class ActionTripPlanFragmentToTripPlanAddFlightFragment(
    public val TRIPCONTENT: TripContent? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_tripPlanFragment_to_tripPlanAddFlightFragment

    private val bundle: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // With the default null TRIPCONTENT, the key is still written and holds null, as long as
        // TripContent implements one of the two interfaces.
        if (Parcelable::class.java.isAssignableFrom(TripContent::class.java)) {
          result.putParcelable("TRIP_CONTENT", this.TRIPCONTENT as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripContent::class.java)) {
          result.putSerializable("TRIP_CONTENT", this.TRIPCONTENT as Serializable?)
        }
        return result
      }

    public override fun getArguments(): Bundle = bundle
  }

  /**
   * Factory parameters map one-to-one onto constructor fields. Nullable ones pass through
   * unchanged, so a null argument becomes a null Bundle entry.
   */
  public companion object {
    public fun actionToFlightInformationFragment(trip: Trip?): NavDirections =
        ActionToFlightInformationFragment(trip)

    public fun actionToCreateTripFragment(dreamListModels: Array<DreamModel>?,
        trip: Trip?): NavDirections = ActionToCreateTripFragment(dreamListModels, trip)

    public fun actionToSearchNewFightFragment(searchFlightModel: SearchFlightModel?): NavDirections
        = ActionToSearchNewFightFragment(searchFlightModel)

    public fun actionTripPlanFragmentToTripPlanAddActivityFragment(TRIPID: String,
        TRIPCONTENT: TripContent): NavDirections =
        ActionTripPlanFragmentToTripPlanAddActivityFragment(TRIPID, TRIPCONTENT)

    public fun actionTripPlanFragmentToTripPlanAddFlightFragment(tripContent: TripContent?):
        NavDirections = ActionTripPlanFragmentToTripPlanAddFlightFragment(tripContent)

    /** The two actions above under the names the trip plan screen calls them by. */
    public fun actionToTripPlanAddActivityFragment(TRIPID: String, TRIPCONTENT: TripContent): NavDirections =
        actionTripPlanFragmentToTripPlanAddActivityFragment(TRIPID, TRIPCONTENT)

    public fun actionToTripPlanAddFlightFragment(tripContent: TripContent?): NavDirections =
        actionTripPlanFragmentToTripPlanAddFlightFragment(tripContent)
  }
}
