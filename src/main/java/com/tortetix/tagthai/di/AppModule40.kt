/*
 * Koin definition that constructs a new CityListRepositoryImpl on each invoke, resolving
 * ServiceApi from the given Scope; parameters are ignored.
 */
package com.tortetix.tagthai.di

import app.remote.repository.CityListRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule40(private val moduleDefinition: Scope) : (DefinitionParameters) -> CityListRepositoryImpl {
    override fun invoke(parameters: DefinitionParameters): CityListRepositoryImpl =
            CityListRepositoryImpl(
                    serviceApi = moduleDefinition.get()
            )
}
