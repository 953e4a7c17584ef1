/*
 * Builds AuthRepositoryImpl; the two get() calls infer AuthApi then ProfileApi from constructor
 * position, so both must be resolvable in the Scope.
 */
package com.tortetix.tagthai.di

import app.remote.repository.AuthRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule43(private val moduleDefinition: Scope) : (DefinitionParameters) -> AuthRepositoryImpl {
    override fun invoke(parameters: DefinitionParameters): AuthRepositoryImpl =
            AuthRepositoryImpl(
                    moduleDefinition.get(),
                    moduleDefinition.get()
            )
}
