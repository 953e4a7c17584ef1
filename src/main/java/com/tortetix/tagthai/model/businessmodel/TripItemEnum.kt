package com.tortetix.tagthai.model.businessmodel

/** The rows of the trip tab: the ongoing trips, the coming trips' title, a coming trip. */
enum class TripItemEnum {
    ONGOING, TITLE, COMING
}
