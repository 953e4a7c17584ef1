package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A traveller group of a flight search (Adult, Child, Infant): how many, within min..max. */
@Parcelize
data class TravelerModel(
    @JvmField var type: String? = null,
    @JvmField var count: Int = 0,
    @JvmField var min: Int = 0,
    @JvmField var max: Int = 9
) : Parcelable
