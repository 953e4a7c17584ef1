package com.tortetix.tagthai.di

import app.remote.repository.RedeemCodeRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for RedeemCodeRepositoryImpl; get() infers ServiceApi from the constructor parameter.
 */
class AppModule38(private val moduleDefinition: Scope) : (DefinitionParameters) -> RedeemCodeRepositoryImpl {
    override fun invoke(parameters: DefinitionParameters): RedeemCodeRepositoryImpl =
            RedeemCodeRepositoryImpl(
                    moduleDefinition.get()
            )
}
