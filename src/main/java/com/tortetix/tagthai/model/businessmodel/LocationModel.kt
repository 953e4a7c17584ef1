package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Where a content is: the name shown under it. */
@Parcelize
data class LocationModel(@JvmField var name: String? = null) : Parcelable
