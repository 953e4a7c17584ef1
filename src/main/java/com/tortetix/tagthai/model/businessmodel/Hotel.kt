package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A hotel stay of a trip; dates are epoch milliseconds. */
@Parcelize
data class Hotel(
    @JvmField var startDate: Long? = null,
    @JvmField var endDate: Long? = null,
    @JvmField var logoUrl: String? = null
) : Parcelable
