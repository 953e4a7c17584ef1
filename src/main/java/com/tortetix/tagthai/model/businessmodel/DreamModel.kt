package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A dream (an activity the user can plan a trip around), as the server lists them by language. */
@Parcelize
data class DreamModel(
    @JvmField var contentId: String? = null,
    @JvmField var title: String? = null,
    @JvmField var imageUrl: String? = null,
    @JvmField var selected: Boolean = false
) : Parcelable
