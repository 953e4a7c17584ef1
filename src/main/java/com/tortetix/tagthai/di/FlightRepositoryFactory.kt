/*
 * Supplies a FlightRepositoryImpl to Koin: invoke defers to createFlightRepository, which fetches
 * FlightApi from the stored scope and constructs a new repository around it, ignoring the
 * parameters.
 */
package com.tortetix.tagthai.di

import com.tortetix.tagthai.repo.FlightRepositoryImpl
import com.tortetix.tagthai.service.FlightApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FlightRepositoryFactory(private val scope: Scope) : (DefinitionParameters) -> FlightRepositoryImpl {

    override fun invoke(it: DefinitionParameters): FlightRepositoryImpl = createFlightRepository(it)

    fun createFlightRepository(it: DefinitionParameters): FlightRepositoryImpl {
        val flightApi: FlightApi = scope.get()

        return FlightRepositoryImpl(flightApi)
    }
}
