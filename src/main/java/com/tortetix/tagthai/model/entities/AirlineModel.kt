package com.tortetix.tagthai.model.entities

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/** Row of the `Airline` table (schema in AppDatabase_Impl); the seed list comes from airline.json. */
@Parcelize
data class AirlineModel(val name: String?, val iataCode: String?, @JvmField val thumbnail: String?, @JvmField val id: Int) : Parcelable {
    /** The logo, under the names the flight screens read it by. */
    @IgnoredOnParcel @JvmField val logoUrl: String? = thumbnail
    val h get() = thumbnail
}
