package com.tortetix.tagthai.di

import app.explore.viewmodel.FeedDetailViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class FeedDetailViewModelFactory(val moduleDefinition: ModuleDefinition) : Function1<ParameterList, FeedDetailViewModel> {
    /**
     * Caller-supplied parameters are ignored; both arguments come from the module by their
     * declared types.
     */
    override fun invoke(it: ParameterList): FeedDetailViewModel {
        return FeedDetailViewModel(
            moduleDefinition.get()
            , moduleDefinition.get()
        )
    }

}
