package com.tortetix.tagthai.model.servicemodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/** A city of the server's city list; only an "active" one can be picked. */
@Parcelize
data class CityModel(
    var id: String? = null,
    var nameTh: String? = null,
    var nameEn: String? = null,
    var nameCn: String? = null,
    @SerializedName("object") var objectX: String? = null,
    var status: String? = null
) : Parcelable {
    /** the list is asked for in English */
    val name: String? get() = nameEn
}
