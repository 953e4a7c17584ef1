package com.tortetix.tagthai.model.servicemodel

/** A trip going on today; index is today's day of the trip (1 = its first day). */
data class ResponseOnGoingTrip(
    @JvmField var id: String? = null,
    @JvmField var tripId: String? = null,
    @JvmField var index: Int? = null,
    @JvmField var title: String? = null,
    @JvmField var imageUrl: String? = null
)
