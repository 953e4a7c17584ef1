package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class TokenUtilFactory(val moduleDefinition: Scope) : Function1<DefinitionParameters, AuthPreferences> {
    /**
     * Both AuthPreferences arguments are resolved by type; the passed DefinitionParameters is unused.
     */
    override fun invoke(it: DefinitionParameters): AuthPreferences {
        return AuthPreferences(
            moduleDefinition.get()
            , moduleDefinition.getOrNull()
        )
    }

}
