package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Row of the `city` table (schema in AppDatabase_Impl); the seed list comes from city.json. */
@Parcelize
data class CityModel(
    @JvmField var cityId: String? = null,
    @JvmField var cityName: String? = null,
    @JvmField var countryName: String? = null,
    @JvmField var countryCode: String? = null,
    @JvmField var airportName: String? = null,
    @JvmField var airportCode: String? = null,
    @JvmField var id: Int = 0
) : Parcelable {
    // the names the flight screens read: the airport code, the city and the country
    var k: String?
        get() = airportCode
        set(value) { airportCode = value }
    val g get() = cityName
    val code get() = airportCode
    val name get() = cityName
    val country get() = countryName
}
