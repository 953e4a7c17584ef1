package com.tortetix.tagthai.ui.dreams.createTrip.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.tortetix.tagthai.model.businessmodel.DreamModel
import com.tortetix.tagthai.model.businessmodel.Trip

/** Arguments of the trip form: the chosen dreams (a new trip) or the trip to edit. */
data class CreateTripFragmentArgs(val dreams: Array<DreamModel>? = null, val trip: Trip? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateTripFragmentArgs {
            bundle.classLoader = CreateTripFragmentArgs::class.java.classLoader
            return CreateTripFragmentArgs(
                bundle.getParcelableArray("DREAM_LIST_MODEL")?.map { it as DreamModel }?.toTypedArray(),
                bundle.getParcelable("TRIP_MODEL")
            )
        }
    }
}
