package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A tag of a place, with the text shown for it. */
@Parcelize
data class SlugModel(@JvmField var display: String? = null) : Parcelable
