package com.tortetix.tagthai.di

import app.analytics.BiViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Five dependencies are looked up by type; a missing definition makes Koin fail at creation.
 */
class BiViewModelFactory(val moduleDefinition: ModuleDefinition) : Function1<ParameterList, BiViewModel> {
    override fun invoke(it: ParameterList): BiViewModel {
        return BiViewModel(
            moduleDefinition.get()
            , moduleDefinition.get()
            , moduleDefinition.get()
            , moduleDefinition.get()
            , moduleDefinition.get()
        )
    }

}
