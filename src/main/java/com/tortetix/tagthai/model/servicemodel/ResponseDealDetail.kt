package com.tortetix.tagthai.model.servicemodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetix.tagthai.model.businessmodel.ImageGallery
import kotlinx.android.parcel.Parcelize

/**
 * A deal with its redeem status for the asking device ("redeemable", "redeemed" or "no_redeem").
 * The texts per language are read as thai/english/chinese and as th/en/cn.
 */
@Parcelize
data class ResponseDealDetail(
    var dealId: String = "",
    var dealCode: String = "",
    var status: String? = null,
    var redeemCode: String? = null,
    var imageUrl: String? = null,
    var imageGallery: ArrayList<ImageGallery> = ArrayList(),
    @SerializedName("th") var thai: DealDetail = DealDetail(),
    @SerializedName("en") var english: DealDetail = DealDetail(),
    @SerializedName("cn") var chinese: DealDetail = DealDetail()
) : Parcelable {
    val th: DealDetail? get() = thai
    val en: DealDetail? get() = english
    val cn: DealDetail? get() = chinese
}
