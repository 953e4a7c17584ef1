package com.tortetix.tagthai.model.servicemodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A row of the deal list. */
@Parcelize
data class DataDealList(
    var id: String? = null,
    var title: String? = null,
    var imageUrl: String? = null
) : Parcelable
