package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** An item of the explore feed: type CONTENT, STORY (a list of places) or TRIP. */
@Parcelize
data class ExploreModel(
    var id: String? = null,
    /** the content a CONTENT item shows, or the story a STORY item lists */
    @JvmField var contentId: String? = null,
    var title: String? = null,
    var type: String? = null,
    var location: String? = null,
    var creatorImage: String? = null,
    var createdBy: String? = null,
    /** epoch milliseconds */
    var createdAt: Long? = null,
    var imageGallery: List<ImageGallery>? = null,
    var imageCount: Int? = null,
    var dayCount: Int? = null,
    var isFavorite: Boolean = false,
    var placeId: String? = null,
    var placeName: String? = null,
    var latitude: String? = null,
    var longitude: String? = null
) : Parcelable {
    // the names the content detail reads
    val f: String? get() = id
    val g: String? get() = title
    val h: String? get() = type
}
