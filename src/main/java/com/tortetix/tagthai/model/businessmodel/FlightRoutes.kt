package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** One stop of a flight's route: the airport and the time (epoch ms) the flight leaves or reaches it. */
@Parcelize
data class FlightRoutes(
    @JvmField var airportCode: String? = null,
    @JvmField var time: Long? = null
) : Parcelable {
    // the names the flight detail screen reads
    val f get() = airportCode
    val g get() = time
}
