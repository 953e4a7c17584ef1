package com.tortetix.tagthai.model.businessmodel

/** A row of the flight detail's route list: time (HH:mm), airport code, date (dd MMM), airport text once looked up. */
class FlightDetail {
    var h: String? = null
    var f: String? = null
    var i: String? = null
    var airportShowDetail: String? = null
    @JvmField var isSelectedPosition: Boolean = false
}
