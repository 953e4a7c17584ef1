package com.tortetix.tagthai.di

import app.remote.repository.AuthRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for AuthRepositoryImpl; AuthApi and ProfileApi are each looked up by type.
 */
class AppModule43(private val moduleDefinition: ModuleDefinition) : (ParameterList) -> AuthRepositoryImpl {
    override fun invoke(parameters: ParameterList): AuthRepositoryImpl =
            AuthRepositoryImpl(
                    authApi = moduleDefinition.get(),
                    profileApi = moduleDefinition.get()
            )
}
