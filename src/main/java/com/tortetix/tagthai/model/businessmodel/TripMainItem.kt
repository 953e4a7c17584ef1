package com.tortetix.tagthai.model.businessmodel

import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip
import com.tortetix.tagthai.model.servicemodel.ResponseOnGoingTrip

/** A row of the trip tab: the ongoing trips (ONGOING, TITLE) or one coming trip (COMING). */
class TripMainItem(
    @JvmField val type: TripItemEnum,
    val isTitle: Boolean,
    tripData: ResponseOnComingTrip?,
    onGoing: ArrayList<ResponseOnGoingTrip>?
) {
    @JvmField val comingTrip: ResponseOnComingTrip? = tripData
    @JvmField val onGoingTrips: ArrayList<ResponseOnGoingTrip>? = onGoing
}
