package com.tortetix.tagthai.model.servicemodel

import com.tortetix.tagthai.model.businessmodel.CityModel

/** The city dialog's result: the ACTION_ID the dialog was opened with (city) and the city picked (airport). */
data class ResponseSearchCityAndAirportDialog(@JvmField val city: Int, @JvmField val airport: CityModel)
