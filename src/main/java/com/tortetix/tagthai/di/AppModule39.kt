package com.tortetix.tagthai.di

import app.remote.repository.ConfirmRedeemRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for ConfirmRedeemRepositoryImpl; get() infers ServiceApi from the named parameter
 * type.
 */
class AppModule39(private val moduleDefinition: ModuleDefinition) : (ParameterList) -> ConfirmRedeemRepositoryImpl {
    override fun invoke(parameters: ParameterList): ConfirmRedeemRepositoryImpl =
            ConfirmRedeemRepositoryImpl(
                    serviceApi = moduleDefinition.get()
            )
}
