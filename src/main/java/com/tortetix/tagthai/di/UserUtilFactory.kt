package com.tortetix.tagthai.di

import app.helper.ProfilePreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class UserUtilFactory(val moduleDefinition: Scope) : Function1<DefinitionParameters, ProfilePreferences> {
    /**
     * Koin resolves the one ProfilePreferences argument by type; invoke ignores DefinitionParameters.
     */
    override fun invoke(it: DefinitionParameters): ProfilePreferences {
        return ProfilePreferences(
            moduleDefinition.get()
        )
    }

}
