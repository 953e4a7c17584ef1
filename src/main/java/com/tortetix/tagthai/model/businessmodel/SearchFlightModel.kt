package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import com.tortetix.tagthai.model.servicemodel.CitySearchModel
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * The flight search a flight screen starts from (nav_graph_dream's SEARCHFLIGHTMODEL argument):
 * airports (origin, destination: IATA codes), dates (epoch ms), travellers, class ("Y" economy, "J"
 * business), the trip it is for, the results and the flights chosen. The screens that build or read
 * it use other names for the same values (the properties below the fields).
 */
@Parcelize
class SearchFlightModel(
    @set:JvmName("setRoundTripFlag") var isRoundTrip: Boolean = false,
    var isInbound: Boolean = false,
    var searchResults: MutableList<FlightSearchResult>? = null,
    var origin: String? = null,
    var destination: String? = null,
    var departureDate: Long? = null,
    var returnDate: Long? = null,
    var adult: Int? = null,
    var child: Int? = null,
    var infant: Int? = null,
    var classOfService: String? = null,
    var supplierCode: String? = null,
    @JvmField var selectedTrip: Trip? = null,
    var selectedFlight: FlightResult? = null,
    var returnFlight: FlightResult? = null,
    var sourcePage: String? = null,
    var fromTrip: Boolean = false,
    var startDateText: String? = null,
    var endDate: String? = null
) : Parcelable {
    // the result observer's names
    fun updateResults(results: MutableList<FlightSearchResult>) {
        searchResults = results
    }
    val flightSearchResults get() = searchResults

    // the flight detail screen's names
    val l get() = adult
    val m get() = child
    val n get() = infant
    val q get() = isRoundTrip
    var r: Boolean
        get() = isInbound
        set(value) { isInbound = value }
    val s: List<FlightSearchResult>? get() = searchResults
    var t: FlightResult?
        get() = selectedFlight
        set(value) { selectedFlight = value }
    var u: FlightResult?
        get() = returnFlight
        set(value) { returnFlight = value }

    // the flight information screen's names
    var firstTravelerCount: Int?
        get() = adult
        set(value) { adult = value }
    var secondTravelerCount: Int?
        get() = child
        set(value) { child = value }
    var thirdTravelerCount: Int?
        get() = infant
        set(value) { infant = value }
    fun setRoundTrip(roundTrip: Boolean) {
        isRoundTrip = roundTrip
    }
    var oneWay: Boolean
        get() = !isRoundTrip
        set(value) { isRoundTrip = !value }
    var bookClass: String?
        get() = classOfService
        set(value) { classOfService = value }
    @IgnoredOnParcel
    var startCity: CitySearchModel? = null
        set(value) { field = value; origin = value?.code }
    @IgnoredOnParcel
    var endCity: CitySearchModel? = null
        set(value) { field = value; destination = value?.code }
    fun setStartDate(date: String?) {
        startDateText = date
    }
    var startTime: Long?
        get() = departureDate
        set(value) { departureDate = value }
    var endTime: Long?
        get() = returnDate
        set(value) { returnDate = value }

    // the trip plan's names
    var adultCount: Int?
        get() = adult
        set(value) { adult = value }
    var childCount: Int?
        get() = child
        set(value) { child = value }
    var infantCount: Int?
        get() = infant
        set(value) { infant = value }
    var departDate: Long?
        get() = departureDate
        set(value) { departureDate = value }
    var roundTrip: String?
        get() = if (isRoundTrip) "Y" else "N"
        set(value) { isRoundTrip = value == "Y" }
}
