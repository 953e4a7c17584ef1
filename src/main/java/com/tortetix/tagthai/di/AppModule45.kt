package com.tortetix.tagthai.di

import app.remote.repository.TripRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Each get() infers its type from the named parameter, so TripApi, ExploreApi and MockApi must be
 * registered.
 */
class AppModule45(private val moduleDefinition: ModuleDefinition) : (ParameterList) -> TripRepositoryImpl {
    override fun invoke(parameters: ParameterList): TripRepositoryImpl =
            TripRepositoryImpl(
                    tripApi = moduleDefinition.get(),
                    exploreApi = moduleDefinition.get(),
                    mockApi = moduleDefinition.get()
            )
}
