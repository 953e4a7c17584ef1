package com.tortetix.tagthai.ui.trip.plan.adapters

/** What a tap on a row of the trip plan asks the plan screen to do. */
enum class TripPlanAction {
    ACTION_SEARCH_FLIGHT, ACTION_SEARCH_TRANSIT, ACTION_REMOVE, ACTION_ADD_ACTIVITY, ACTION_BOOK, ACTION_ADD_MANUAL_FLIGHT
}
