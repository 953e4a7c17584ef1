/*
 * Koin definition that constructs a new SOSRepositoryImpl on each invoke, resolving DataWarperApi
 * from the Scope; parameters are ignored.
 */
package com.tortetix.tagthai.di

import app.remote.repository.SOSRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule42(private val moduleDefinition: Scope) : (DefinitionParameters) -> SOSRepositoryImpl {
    override fun invoke(parameters: DefinitionParameters): SOSRepositoryImpl =
            SOSRepositoryImpl(
                    dataWarperApi = moduleDefinition.get()
            )
}
