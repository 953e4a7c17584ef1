package com.tortetix.tagthai.ui.trip.main.activities

/** What a tap on the trip tab opens: a trip's plan, or the screen that manages the coming trips. */
enum class TripEnum {
    TRIP, MANAGE
}
