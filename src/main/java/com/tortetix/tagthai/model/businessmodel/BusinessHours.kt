package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Opening hours of a place on one day of the week. */
@Parcelize
data class BusinessHours(
    @JvmField var day: String? = null,
    @JvmField var openTime: String? = null,
    @JvmField var closeTime: String? = null
) : Parcelable
