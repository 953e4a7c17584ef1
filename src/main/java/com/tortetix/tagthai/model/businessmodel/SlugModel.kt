package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A tag of a place or promotion, with the text shown for it (`display`, or `name` where a trip names it). */
@Parcelize
data class SlugModel(@JvmField var display: String? = null, var name: String? = null) : Parcelable {
    override fun toString() = name ?: display ?: ""
}
