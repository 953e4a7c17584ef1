package com.tortetix.tagthai.di

import com.tortetix.tagthai.repo.FlightRepositoryImpl
import com.tortetix.tagthai.service.FlightApi
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Creates a fresh FlightRepositoryImpl on every invocation; FlightApi must already be registered
 * in scope, or the lookup throws.
 */
private class FlightRepositoryFactory(private val scope: ModuleDefinition) : (ParameterList) -> FlightRepositoryImpl {

    override fun invoke(it: ParameterList): FlightRepositoryImpl = createFlightRepository(it)

    fun createFlightRepository(it: ParameterList): FlightRepositoryImpl {
        val flightApi: FlightApi = scope.get()

        return FlightRepositoryImpl(flightApi)
    }
}
