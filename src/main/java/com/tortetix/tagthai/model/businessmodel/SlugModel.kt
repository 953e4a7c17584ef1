package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A tag; its text is what toString gives. */
@Parcelize
data class SlugModel(var name: String? = null) : Parcelable {
    override fun toString() = name ?: ""
}
