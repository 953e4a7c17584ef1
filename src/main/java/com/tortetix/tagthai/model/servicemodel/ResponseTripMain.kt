package com.tortetix.tagthai.model.servicemodel

/** The user's trips: those going on today and those still to come. */
data class ResponseTripMain(
    @JvmField var onGoingTrips: ArrayList<ResponseOnGoingTrip>? = null,
    @JvmField var onComingTrips: ArrayList<ResponseOnComingTrip>? = null
)
