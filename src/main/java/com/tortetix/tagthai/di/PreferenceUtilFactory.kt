/*
 * Builds a PreferenceHelper from the held Koin scope, passing its one dependency resolved by
 * inferred type.
 */
package com.tortetix.tagthai.di

import app.helper.PreferenceHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PreferenceUtilFactory(val moduleDefinition: Scope) : Function1<DefinitionParameters, PreferenceHelper> {
    override fun invoke(it: DefinitionParameters): PreferenceHelper {
        // Resolution fails inside invoke if no definition exists for that argument type.
        return PreferenceHelper(
            moduleDefinition.get()
        )
    }

}
