package com.tortetix.tagthai.model.servicemodel

/** The server's answer to creating or editing a trip. */
data class ResponseCreateTrip(@JvmField var tripId: String? = null)
