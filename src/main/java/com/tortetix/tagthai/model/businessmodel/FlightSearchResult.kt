package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A flight search's answer: the outbound flights, the return flights (round trip) and the class searched. */
@Parcelize
data class FlightSearchResult(
    var departureFlights: FlightList? = null,
    var returnFlights: FlightList? = null,
    var classOfService: String? = null
) : Parcelable {
    // the names the result observer and the flight detail screen read
    val flightList get() = departureFlights
    var returnFlightList: FlightList?
        get() = returnFlights
        set(value) { returnFlights = value }
    val i get() = classOfService
}
