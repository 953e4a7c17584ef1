package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A deal or promotion of the market. Java readers use the public fields (times in epoch ms, gallery,
 * type) and the getters; the detail screen reads the id as promotionId and the gallery as
 * imageGallery.
 */
@Parcelize
data class PromotionModel(
    var id: String? = null,
    var title: String? = null,
    var merchantName: String? = null,
    var detail: String? = null,
    var partnerImage: String? = null,
    var tags: List<SlugModel>? = null,
    @JvmField var startTime: Long? = null,
    @JvmField var endTime: Long? = null,
    @JvmField @SerializedName("imageGallery") var imageGalleries: List<ImageGallery>? = null,
    @JvmField var type: String = "",
    var isFavorite: Boolean = false,
    var showPromotion: Boolean? = null
) : Parcelable {
    val promotionId: String? get() = id
    val imageGallery: List<ImageGallery> get() = imageGalleries ?: emptyList()
}
