package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A trip of the user; startDate and endDate are epoch milliseconds. */
@Parcelize
data class Trip(
    @JvmField var tripId: String? = null,
    @JvmField var tripName: String? = null,
    @JvmField var imageUrl: String? = null,
    @JvmField var departureCities: List<CityModel>? = null,
    @JvmField var arrivalCities: List<CityModel>? = null,
    @JvmField var startDate: Long? = null,
    @JvmField var endDate: Long? = null
) : Parcelable {
    // the names the flight information screen reads
    val startCities get() = departureCities
    val endCities get() = arrivalCities
    val startTime get() = startDate
    val endTime get() = endDate
}
