package com.tortetix.tagthai.di

import app.remote.repository.CityListRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for CityListRepositoryImpl; get() infers ServiceApi from the named parameter.
 */
class AppModule40(private val moduleDefinition: ModuleDefinition) : (ParameterList) -> CityListRepositoryImpl {
    override fun invoke(parameters: ParameterList): CityListRepositoryImpl =
            CityListRepositoryImpl(
                    serviceApi = moduleDefinition.get()
            )
}
