package com.tortetix.tagthai.di

import app.helper.CookieConditions
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ConsentUtilFactory(val moduleDefinition: Scope) : Function1<DefinitionParameters, CookieConditions> {
    /**
     * A missing definition for the CookieConditions argument type makes resolution fail inside invoke.
     */
    override fun invoke(it: DefinitionParameters): CookieConditions {
        return CookieConditions(
            moduleDefinition.get()
        )
    }

}
