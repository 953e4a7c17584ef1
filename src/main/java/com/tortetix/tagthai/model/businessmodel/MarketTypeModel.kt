package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A row of the market type lists: texts, a drawable and the type that picks the route. */
@Parcelize
data class MarketTypeModel(
    val title: String,
    val body: String,
    val image: Int,
    val type: String
) : Parcelable
