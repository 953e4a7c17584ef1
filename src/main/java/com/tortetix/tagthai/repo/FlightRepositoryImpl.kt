package com.tortetix.tagthai.repo

/** The flight search repository as its Koin definition names it. */
typealias FlightRepositoryImpl = app.remote.repository.FlightSearchRepositoryImpl
