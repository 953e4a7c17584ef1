package com.tortetix.tagthai.di

import app.db.AirportDao
import app.remote.repository.AirportRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates a fresh AirportRepositoryImpl on every invocation, backed only by the AirportDao
 * resolved from scope.
 */
private class AirportRepositoryFactory(private val scope: Scope) : (DefinitionParameters) -> AirportRepositoryImpl {

    override fun invoke(it: DefinitionParameters): AirportRepositoryImpl = createAirportRepository(it)

    fun createAirportRepository(it: DefinitionParameters): AirportRepositoryImpl {
        val airportDao: AirportDao = scope.get()

        return AirportRepositoryImpl(airportDao)
    }
}
