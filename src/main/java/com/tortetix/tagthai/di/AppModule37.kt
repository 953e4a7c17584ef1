package com.tortetix.tagthai.di

import app.remote.repository.DealDetailRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for DealDetailRepositoryImpl; get() infers ServiceApi from the named parameter.
 */
class AppModule37(private val moduleDefinition: ModuleDefinition) : (ParameterList) -> DealDetailRepositoryImpl {
    override fun invoke(parameters: ParameterList): DealDetailRepositoryImpl =
            DealDetailRepositoryImpl(
                    serviceApi = moduleDefinition.get()
            )
}
