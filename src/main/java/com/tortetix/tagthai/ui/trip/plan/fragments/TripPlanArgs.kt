package com.tortetix.tagthai.ui.trip.plan.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.tortetix.tagthai.model.businessmodel.TripContent

/** Navigation arguments of the add-activity screen: the trip and the plan item of the day to add to. */
data class TripPlanArgs(val tripId: String, val tripContent: TripContent) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripPlanArgs {
            bundle.classLoader = TripPlanArgs::class.java.classLoader
            val tripId = requireNotNull(bundle.getString("TRIP_ID")) { "Required argument \"TRIP_ID\" is missing" }
            val tripContent = requireNotNull(bundle.getParcelable<TripContent>("TRIP_CONTENT")) { "Required argument \"TRIP_CONTENT\" is missing" }
            return TripPlanArgs(tripId, tripContent)
        }
    }
}
