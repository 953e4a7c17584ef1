/*
 * Builds TripRepositoryImpl on each invoke, resolving TripApi, ExploreApi and MockApi from the
 * Scope by named argument, so all three must be registered; parameters are ignored.
 */
package com.tortetix.tagthai.di

import app.remote.repository.TripRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule45(private val moduleDefinition: Scope) : (DefinitionParameters) -> TripRepositoryImpl {
    override fun invoke(parameters: DefinitionParameters): TripRepositoryImpl =
            TripRepositoryImpl(
                    tripApi = moduleDefinition.get(),
                    exploreApi = moduleDefinition.get(),
                    mockApi = moduleDefinition.get()
            )
}
