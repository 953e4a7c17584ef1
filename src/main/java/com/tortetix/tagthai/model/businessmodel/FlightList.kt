package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The flights of one direction of a search: the recommended ones and the others. */
@Parcelize
data class FlightList(
    var recommendedFlights: List<FlightResult>? = null,
    var otherFlights: List<FlightResult>? = null
) : Parcelable
