/*
 * Koin definition that constructs a new ConfirmRedeemRepositoryImpl on each invoke, resolving its
 * ServiceApi from the given Scope; parameters are ignored.
 */
package com.tortetix.tagthai.di

import app.remote.repository.ConfirmRedeemRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule39(private val moduleDefinition: Scope) : (DefinitionParameters) -> ConfirmRedeemRepositoryImpl {
    override fun invoke(parameters: DefinitionParameters): ConfirmRedeemRepositoryImpl =
            ConfirmRedeemRepositoryImpl(
                    serviceApi = moduleDefinition.get()
            )
}
