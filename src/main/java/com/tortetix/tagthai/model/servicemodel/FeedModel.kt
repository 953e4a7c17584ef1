package com.tortetix.tagthai.model.servicemodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** An item of the old feed, opened by its id in the feed detail. */
@Parcelize
data class FeedModel(var id: Int = 0, var type: String? = null) : Parcelable {
    val feedId: Int get() = id
}
