package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One item of a trip's day: type FLIGHT, CONTENT (a place), ROUTE (the way between two places) or
 * HOTEL. id is its place (seq) in the day; latitude and longitude are "13.75" style strings.
 */
@Parcelize
data class TripContent(
    var id: Int? = null,
    @JvmField var type: String? = null,
    @JvmField var contentId: String? = null,
    @JvmField var latitude: String? = null,
    @JvmField var longitude: String? = null,
    @JvmField var origin: String? = null,
    var day: Int? = null,
    @JvmField var dayId: String? = null,
    @JvmField var date: String? = null,
    @JvmField var placeName: String? = null,
    @JvmField var placeAddress: String? = null,
    @JvmField var price: Int? = null,
    @JvmField var currency: String? = null,
    @JvmField var travel_time: String? = null,
    @JvmField var description: String? = null,
    @JvmField var detail: String? = null,
    @JvmField var title: String? = null,
    @JvmField var startTime: String? = null,
    @JvmField var endTime: String? = null,
    /** the item lies in the past: drawn behind a filter */
    @JvmField var passed: Boolean = false,
    @JvmField var businessHours: List<BusinessHours>? = null,
    @JvmField var galleries: List<ImageGallery>? = null,
    @JvmField var images: List<ImageGallery>? = null,
    @JvmField var tags: List<SlugModel>? = null,
    @JvmField var flights: List<Flight>? = null,
    @JvmField var hotels: List<Hotel>? = null
) : Parcelable {
    /** the place's name, as the add-activity screen names it */
    val name: String? get() = placeName

    fun getType(): String? = type

    fun assignDay(day: Int) {
        this.day = day
    }
}
