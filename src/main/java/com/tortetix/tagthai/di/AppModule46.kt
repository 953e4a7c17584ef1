package com.tortetix.tagthai.di

import app.remote.repository.ProfileRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Each get() infers its type from the named parameter, so ProfileApi, TransactionApi and MockApi
 * must be registered.
 */
class AppModule46(private val moduleDefinition: ModuleDefinition) : (ParameterList) -> ProfileRepositoryImpl {
    override fun invoke(parameters: ParameterList): ProfileRepositoryImpl =
            ProfileRepositoryImpl(
                    profileApi = moduleDefinition.get(),
                    transactionApi = moduleDefinition.get(),
                    mockApi = moduleDefinition.get()
            )
}
