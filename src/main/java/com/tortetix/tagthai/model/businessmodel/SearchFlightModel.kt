package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The flight search a flight screen starts from (nav_graph_dream's SEARCHFLIGHTMODEL argument): the
 * trip it is for, the travellers, the dates (epoch milliseconds) and whether it is a round trip ("Y").
 */
@Parcelize
data class SearchFlightModel(
    @JvmField var selectedTrip: Trip? = null,
    @JvmField var adultCount: Int? = null,
    @JvmField var childCount: Int? = null,
    @JvmField var infantCount: Int? = null,
    @JvmField var departDate: Long? = null,
    @JvmField var returnDate: Long? = null,
    @JvmField var roundTrip: String? = null
) : Parcelable
