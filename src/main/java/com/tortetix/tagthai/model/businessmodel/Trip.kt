package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A trip of the user; startDate and endDate are epoch milliseconds. The plan of a trip (or of a
 * public trip template) comes as a Trip of one day: day, its dayCount, title, price and the day's
 * contents.
 */
@Parcelize
data class Trip(
    @JvmField var tripId: String? = null,
    @JvmField var tripName: String? = null,
    @JvmField var imageUrl: String? = null,
    @JvmField var departureCities: List<CityModel>? = null,
    @JvmField var arrivalCities: List<CityModel>? = null,
    @JvmField var startDate: Long? = null,
    @JvmField var endDate: Long? = null,
    var title: String? = null,
    var day: Int? = null,
    var dayCount: Int? = null,
    var price: Double? = null,
    @JvmField var currency: String? = null,
    var contents: List<TripContent>? = null
) : Parcelable {
    /** dayCount, as the trip template names it */
    val days: Int? get() = dayCount

    fun getCurrency(): String? = currency

    /** the day's contents, as the trip template names them */
    fun getSchedules(): List<TripContent>? = contents
    // the names the flight information screen reads
    val startCities get() = departureCities
    val endCities get() = arrivalCities
    val startTime get() = startDate
    val endTime get() = endDate
}
