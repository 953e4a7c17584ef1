package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** One image of a gallery: explore items and the image pager read imageUrl, promotions and places url. */
@Parcelize
data class ImageGallery(
    @JvmField var imageUrl: String? = null,
    @JvmField var url: String? = null
) : Parcelable {
    /** the name the content detail reads */
    val g: String? get() = imageUrl
}
