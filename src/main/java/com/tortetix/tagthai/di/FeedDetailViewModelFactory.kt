/*
 * Creates a FeedDetailViewModel from the held Koin scope, resolving both constructor arguments by
 * their inferred types.
 */
package com.tortetix.tagthai.di

import app.explore.viewmodel.FeedDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FeedDetailViewModelFactory(val moduleDefinition: Scope) : Function1<DefinitionParameters, FeedDetailViewModel> {
    override fun invoke(it: DefinitionParameters): FeedDetailViewModel {
        // Each invoke constructs a new FeedDetailViewModel, and the DefinitionParameters is
        // ignored.
        return FeedDetailViewModel(
            moduleDefinition.get()
            , moduleDefinition.get()
        )
    }

}
