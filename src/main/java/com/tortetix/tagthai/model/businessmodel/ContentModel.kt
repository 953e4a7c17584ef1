/*
 * Gson fills the short property names from the JSON keys named in @SerializedName. Renaming a
 * property does not affect parsing, but changing a key string does. Every field is nullable and
 * defaulted, so a missing key leaves null.
 */
package com.tortetix.tagthai.model.businessmodel

import com.google.gson.annotations.SerializedName

/** A content's detail in one language (n); the server gives one per language. */
class ContentModel(
    @SerializedName("images") val images: List<ImageGallery>? = null,
    @SerializedName("title") val h: String? = null,
    /** HTML */
    @SerializedName("detail") val i: String? = null,
    @SerializedName("price") val l: String? = null,
    @SerializedName("priceUnit") val m: String? = null,
    @SerializedName("language") val n: String? = null,
    @SerializedName("tags") val p: List<Tag>? = null,
    @SerializedName("location") val q: Location? = null,
    @SerializedName("openTimes") val r: List<OpenTime>? = null
) {
    /**
     * Returns images as they are, possibly null, unlike getContentList, which turns null into an
     * empty list.
     */
    fun a() = images

    /** the images, as the image pager takes them */
    fun getContentList(): List<ImageGallery> = images.orEmpty()

    class Tag(@SerializedName("name") val name: String? = null) {
        fun a() = name
    }

    class Location(@SerializedName("name") val f: String? = null)

    /**
     * Times stay as the strings the server sends; nothing here parses them.
     */
    class OpenTime(
        @SerializedName("day") val day: String? = null,
        @SerializedName("open") val open: String? = null,
        @SerializedName("close") val close: String? = null
    ) {
        fun a() = close
        fun b() = day
        fun c() = open
    }
}
