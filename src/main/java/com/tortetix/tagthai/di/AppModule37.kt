/*
 * Koin definition that constructs a new DealDetailRepositoryImpl on each invoke, resolving its
 * ServiceApi from the given Scope; parameters are ignored.
 */
package com.tortetix.tagthai.di

import app.remote.repository.DealDetailRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule37(private val moduleDefinition: Scope) : (DefinitionParameters) -> DealDetailRepositoryImpl {
    override fun invoke(parameters: DefinitionParameters): DealDetailRepositoryImpl =
            DealDetailRepositoryImpl(
                    serviceApi = moduleDefinition.get()
            )
}
