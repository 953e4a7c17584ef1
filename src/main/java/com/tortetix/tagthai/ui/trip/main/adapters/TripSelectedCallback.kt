/*
 * Adapts a two-argument selection handler to the three-argument callback, always tagging the
 * selection as TripEnum.TRIP.
 */
package com.tortetix.tagthai.ui.trip.main.adapters

import com.tortetix.tagthai.ui.trip.main.activities.TripEnum

class TripSelectedCallback(val callback: (String, Int, TripEnum) -> Unit) : (String, Int) -> Unit {
    override fun invoke(tripId: String, daySelected: Int) {
        onTripSelected(tripId, daySelected)
    }
    fun onTripSelected(tripId: String, daySelected: Int) {
        callback(tripId, daySelected, TripEnum.TRIP)
    }
}
