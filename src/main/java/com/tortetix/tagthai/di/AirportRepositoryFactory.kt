package com.tortetix.tagthai.di

import app.db.AirportDao
import app.remote.repository.AirportRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Creates a fresh AirportRepositoryImpl on every invocation, backed only by the AirportDao
 * resolved from scope.
 */
private class AirportRepositoryFactory(private val scope: ModuleDefinition) : (ParameterList) -> AirportRepositoryImpl {

    override fun invoke(it: ParameterList): AirportRepositoryImpl = createAirportRepository(it)

    fun createAirportRepository(it: ParameterList): AirportRepositoryImpl {
        val airportDao: AirportDao = scope.get()

        return AirportRepositoryImpl(airportDao)
    }
}
