/*
 * Supplies Koin with an ExploreViewModelFactory, imported under the alias ExploreViewModel, built
 * from a FeedDetailSource and a SchedulerProvider taken from the captured Scope.
 */
package com.tortetix.tagthai.di

import app.remote.repository.FeedDetailSource
import com.tortetix.tagthai.rx.SchedulerProvider
import app.explore.viewmodel.ExploreViewModelFactory as ExploreViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule2(val moduleContext: Scope) : Lambda<ExploreViewModel>(1), (DefinitionParameters) -> ExploreViewModel {

    override fun invoke(it: DefinitionParameters): ExploreViewModel {
        // The DefinitionParameters argument is never read.
        return ExploreViewModel(moduleContext.get<FeedDetailSource>(), moduleContext.get<SchedulerProvider>())
    }
}
