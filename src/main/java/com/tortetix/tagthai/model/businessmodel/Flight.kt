package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A flight of a trip's day; duration in minutes. booked: the flight itself is shown; bookable: one can be booked. */
@Parcelize
data class Flight(
    @JvmField var flightName: String? = null,
    @JvmField var duration: Double? = null,
    @JvmField var logoUrl: String? = null,
    @JvmField var booked: Boolean = false,
    @JvmField var bookable: Boolean = false
) : Parcelable
