package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A place of a story; its id is the place's content, which the content detail shows. */
@Parcelize
data class StoryModel(
    var id: String? = null,
    var title: String? = null,
    var type: String? = null,
    var placeId: String? = null,
    var placeName: String? = null,
    /** where the place is; a row without one is not a place */
    var place: String? = null,
    var imageUrl: String? = null,
    var isFav: Boolean? = false
) : Parcelable {
    fun setFavorite(favorite: Boolean) {
        isFav = favorite
    }

    // the names the content detail reads
    val f: String? get() = id
    val h: String? get() = title
    val i: String? get() = type
}
