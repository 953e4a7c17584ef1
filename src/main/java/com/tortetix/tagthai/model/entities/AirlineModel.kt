package com.tortetix.tagthai.model.entities

/** Row of the `Airline` table (schema in AppDatabase_Impl); the seed list comes from airline.json. */
data class AirlineModel(val name: String?, val iataCode: String?, @JvmField val thumbnail: String?, @JvmField val id: Int)
