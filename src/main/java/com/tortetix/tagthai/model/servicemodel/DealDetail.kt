package com.tortetix.tagthai.model.servicemodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The texts of a deal in one language. */
@Parcelize
data class DealDetail(
    var title: String? = null,
    var location: String? = null,
    var description: String? = null,
    var content: String? = null
) : Parcelable
