package com.tortetix.tagthai.di

import app.remote.repository.SOSRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for SOSRepositoryImpl; get() infers DataWarperApi from the named parameter.
 */
class AppModule42(private val moduleDefinition: ModuleDefinition) : (ParameterList) -> SOSRepositoryImpl {
    override fun invoke(parameters: ParameterList): SOSRepositoryImpl =
            SOSRepositoryImpl(
                    dataWarperApi = moduleDefinition.get()
            )
}
