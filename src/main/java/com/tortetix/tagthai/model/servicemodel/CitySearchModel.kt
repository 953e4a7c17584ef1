package com.tortetix.tagthai.model.servicemodel

/** A city of a flight search: its airport code, name and country. */
data class CitySearchModel(val code: String?, val name: String?, val country: String?)
