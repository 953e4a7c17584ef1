/*
 * Creates a ConditionViewModel whose three dependencies are each fetched from the held Koin scope
 * by inferred type.
 */
package com.tortetix.tagthai.di

import com.tortetix.tagthai.ui.privacyAndCondition.ConditionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ConditionViewModelFactory(val moduleDefinition: Scope) : Function1<DefinitionParameters, ConditionViewModel> {
    override fun invoke(it: DefinitionParameters): ConditionViewModel {
        // A missing definition for any of the three argument types makes get() fail inside invoke.
        return ConditionViewModel(
            moduleDefinition.get()
            , moduleDefinition.get()
            , moduleDefinition.get()
        )
    }

}
