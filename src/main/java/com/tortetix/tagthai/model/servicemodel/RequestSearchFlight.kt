package com.tortetix.tagthai.model.servicemodel

/** One flight search sent to the server: airports (IATA), dates (yyyy-MM-dd; returnDate null one way), travellers, class. */
data class RequestSearchFlight(
    var origin: String?,
    var destination: String?,
    var departureDate: String?,
    var returnDate: String?,
    var adult: Int?,
    var child: Int?,
    var infant: Int?,
    var classOfService: String?,
    var supplierCode: String?
)
