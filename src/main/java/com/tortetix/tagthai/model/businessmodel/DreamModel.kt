package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A dream (an activity the user can plan a trip around), as the server lists them by language; a
 * place suggested for a trip's day also comes as one (with its location, price, duration in minutes,
 * images and position).
 */
@Parcelize
data class DreamModel(
    @JvmField var contentId: String? = null,
    @JvmField var title: String? = null,
    @JvmField var imageUrl: String? = null,
    @JvmField var selected: Boolean = false,
    @JvmField var location: LocationModel? = null,
    @JvmField var price: Int? = null,
    @JvmField var duration: Int? = null,
    @JvmField var images: List<ImageGallery>? = null,
    var latitude: String? = null,
    var longitude: String? = null
) : Parcelable {
    /** selected, as the add-activity screen names it */
    var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }
}
