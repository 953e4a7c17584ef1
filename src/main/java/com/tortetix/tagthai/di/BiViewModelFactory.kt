/*
 * Builds a BiViewModel from the held Koin scope, with each of its five constructor arguments
 * looked up by inferred type.
 */
package com.tortetix.tagthai.di

import app.analytics.BiViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class BiViewModelFactory(val moduleDefinition: Scope) : Function1<DefinitionParameters, BiViewModel> {
    /**
     * The DefinitionParameters is never read, so injection parameters cannot change how the view
     * model is built.
     */
    override fun invoke(it: DefinitionParameters): BiViewModel {
        return BiViewModel(
            moduleDefinition.get()
            , moduleDefinition.get()
            , moduleDefinition.get()
            , moduleDefinition.get()
            , moduleDefinition.get()
        )
    }

}
