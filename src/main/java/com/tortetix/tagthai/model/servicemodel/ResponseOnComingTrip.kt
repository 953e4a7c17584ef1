package com.tortetix.tagthai.model.servicemodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A trip still to come; dates are epoch milliseconds; selected marks it on the manage screen. */
@Parcelize
data class ResponseOnComingTrip(
    @JvmField var id: String? = null,
    @JvmField var tripId: String? = null,
    var title: String? = null,
    var imageUrl: String? = null,
    var price: Double? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    @JvmField var selected: Boolean? = false
) : Parcelable
