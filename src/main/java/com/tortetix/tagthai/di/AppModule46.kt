package com.tortetix.tagthai.di

import app.remote.repository.ProfileRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get() infers its type from the constructor parameter, so ProfileApi, TransactionApi and MockApi
 * must be registered.
 */
class AppModule46(private val moduleDefinition: Scope) : (DefinitionParameters) -> ProfileRepositoryImpl {
    override fun invoke(parameters: DefinitionParameters): ProfileRepositoryImpl =
            ProfileRepositoryImpl(
                    moduleDefinition.get(),
                    moduleDefinition.get(),
                    moduleDefinition.get()
            )
}
