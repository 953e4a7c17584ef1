package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import com.tortetix.tagthai.model.entities.AirlineModel
import kotlinx.android.parcel.Parcelize

/**
 * A flight of a search result (or, with rowType "header", a section title of the result list).
 * Times are epoch ms; totalPrice is the fare of all the searched travellers, the fares are per
 * passenger type. The screens read some values under other names (the properties below the fields).
 */
@Parcelize
data class FlightResult(
    @JvmField var flightType: String = "",
    @JvmField var isPairable: Boolean? = null,
    @JvmField var pairId: String? = null,
    @JvmField var pairIds: List<String>? = null,
    @JvmField var rowType: String? = null,
    @JvmField var header: String? = null,
    @JvmField var airlineCode: String? = null,
    @JvmField var airlineName: String? = null,
    @JvmField var airline: AirlineModel? = null,
    @JvmField var departTime: Long? = null,
    @JvmField var arriveTime: Long? = null,
    @JvmField var departPlace: String? = null,
    @JvmField var arrivePlace: String? = null,
    @JvmField var departureAirport: String? = null,
    @JvmField var arrivalAirport: String? = null,
    @JvmField var travelHours: Int? = null,
    @JvmField var travelMinutes: Int? = null,
    @JvmField var flightRoutes: ArrayList<FlightRoutes>? = null,
    @JvmField var totalPrice: Double? = null,
    @JvmField var adultFare: Double? = null,
    @JvmField var childFare: Double? = null,
    @JvmField var infantFare: Double? = null,
    @JvmField var meal: String? = null,
    @JvmField var baggage: Int? = null,
    @JvmField var date: String? = null
) : Parcelable {
    /** A section header of the result list. */
    constructor(rowType: String?, sectionName: String?) : this() {
        this.rowType = rowType
        header = sectionName
    }

    // the result list's names
    var sectionName: String?
        get() = header
        set(value) { header = value }
    val flightName get() = airlineName
    val departureTime get() = departTime
    val arrivalTime get() = arriveTime
    val price get() = totalPrice
    val durationHours get() = travelHours
    val durationMinutes get() = travelMinutes
    val routes: List<FlightRoutes>? get() = flightRoutes

    // the flight detail screen's names
    val f get() = departureAirport
    val k get() = arrivalAirport
    val l get() = arriveTime
    val n get() = airlineName
    val p get() = travelHours
    val q get() = travelMinutes
    val r get() = meal
    val s get() = baggage
    val t get() = totalPrice
    val u get() = adultFare
    val v get() = childFare
    val w get() = infantFare
    val y: List<FlightRoutes>? get() = flightRoutes
    val i get() = date
    val A get() = flightType
    val D get() = airline
}
