package com.tortetix.tagthai.di

import app.remote.repository.RedeemCodeRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for RedeemCodeRepositoryImpl; get() infers ServiceApi from the named parameter.
 */
class AppModule38(private val moduleDefinition: ModuleDefinition) : (ParameterList) -> RedeemCodeRepositoryImpl {
    override fun invoke(parameters: ParameterList): RedeemCodeRepositoryImpl =
            RedeemCodeRepositoryImpl(
                    serviceApi = moduleDefinition.get()
            )
}
