package com.tortetix.tagthai.model.servicemodel

import android.os.Parcelable
import com.tortetix.tagthai.model.businessmodel.FlightResult
import kotlinx.android.parcel.Parcelize

/** The booking the ticket-holder form makes: the flights chosen, the class, the ticket holders and the contact. */
@Parcelize
data class RequestBookingFlight(
    var departureFlight: FlightResult? = null,
    var returnFlight: FlightResult? = null,
    var classOfService: String? = null,
    var passengers: List<Passenger>? = null,
    var contactEmail: String? = null,
    var contactPhone: String? = null
) : Parcelable {
    /** A ticket holder: passenger type (Adult, Child, Infant) and name. */
    @Parcelize
    data class Passenger(var type: String?, var firstName: String?, var lastName: String?) : Parcelable
}
