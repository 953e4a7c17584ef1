package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** One image of a gallery. */
@Parcelize
data class ImageGallery(@JvmField var imageUrl: String? = null) : Parcelable
