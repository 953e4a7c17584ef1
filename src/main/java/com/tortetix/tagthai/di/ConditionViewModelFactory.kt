package com.tortetix.tagthai.di

import com.tortetix.tagthai.ui.privacyAndCondition.ConditionViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class ConditionViewModelFactory(val moduleDefinition: ModuleDefinition) : Function1<ParameterList, ConditionViewModel> {
    /**
     * Arguments are matched by inferred type, so reordering constructor parameters needs no change
     * here.
     */
    override fun invoke(it: ParameterList): ConditionViewModel {
        return ConditionViewModel(
            moduleDefinition.get()
            , moduleDefinition.get()
            , moduleDefinition.get()
        )
    }

}
