package com.tortetix.tagthai.di

import app.remote.repository.ProfileRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get() infers its type from the named parameter, so ProfileApi, TransactionApi and MockApi
 * must be registered.
 */
class AppModule46(private val moduleDefinition: Scope) : (DefinitionParameters) -> ProfileRepositoryImpl {
    override fun invoke(parameters: DefinitionParameters): ProfileRepositoryImpl =
            ProfileRepositoryImpl(
                    profileApi = moduleDefinition.get(),
                    transactionApi = moduleDefinition.get(),
                    mockApi = moduleDefinition.get()
            )
}
