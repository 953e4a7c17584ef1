package com.tortetix.tagthai.model.servicemodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/** A redeem code given for a promotion: f title, g description, h the code, i minutes until it expires. */
@Parcelize
data class ResponsePromotionRedeemModel(
    @JvmField @SerializedName("title") var f: String? = null,
    @JvmField @SerializedName("description") var g: String? = null,
    @JvmField @SerializedName("redeemCode") var h: String? = null,
    @JvmField @SerializedName("expireMinute") var i: Long? = null
) : Parcelable
