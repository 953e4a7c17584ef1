/*
 * Koin definition that constructs a new ExploreRepositoryImpl on each invoke, resolving ExploreApi
 * from the Scope; parameters are ignored.
 */
package com.tortetix.tagthai.di

import app.remote.repository.ExploreRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule44(private val moduleDefinition: Scope) : (DefinitionParameters) -> ExploreRepositoryImpl {
    override fun invoke(parameters: DefinitionParameters): ExploreRepositoryImpl =
            ExploreRepositoryImpl(
                    exploreApi = moduleDefinition.get()
            )
}
