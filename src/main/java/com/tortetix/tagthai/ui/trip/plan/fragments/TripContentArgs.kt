package com.tortetix.tagthai.ui.trip.plan.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.tortetix.tagthai.model.businessmodel.TripContent

/** Navigation arguments of the manual-flight screen: the plan's flight item (TRIP_CONTENT), possibly none. */
data class TripContentArgs(val tripContent: TripContent) : NavArgs {
    companion object {
        /** A missing or null TRIP_CONTENT gives an empty item. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripContentArgs {
            bundle.classLoader = TripContentArgs::class.java.classLoader
            return TripContentArgs(bundle.getParcelable("TRIP_CONTENT") ?: TripContent())
        }
    }
}
