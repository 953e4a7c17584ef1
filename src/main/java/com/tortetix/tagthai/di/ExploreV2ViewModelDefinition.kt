/*
 * Supplies Koin with a function that constructs an ExploreV2ViewModel from six dependencies, each
 * fetched by type from the Scope given at construction: both remote sources, the local favorite
 * DAO, the scheduler provider, auth preferences and an Android Context.
 */
package com.tortetix.tagthai.di

import android.content.Context
import app.explore.viewmodel.ExploreV2ViewModel
import app.helper.AuthPreferences
import app.db.FavoriteDao
import app.remote.repository.ExploreSource
import app.remote.repository.FavoriteSource
import com.tortetix.tagthai.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ExploreV2ViewModelDefinition(private val moduleDefinition: Scope) :
    Function1<DefinitionParameters, ExploreV2ViewModel> {
    override fun invoke(it: DefinitionParameters) = createExploreV2ViewModel(it)

    private fun createExploreV2ViewModel(it: DefinitionParameters): ExploreV2ViewModel {
        return with(moduleDefinition) {
            // Context is also resolved from the scope, so a Context must be registered with Koin
            // before this runs, and argument order follows the constructor.
            ExploreV2ViewModel(
                moduleDefinition.get<ExploreSource>(),
                moduleDefinition.get<FavoriteSource>(),
                moduleDefinition.get<FavoriteDao>(),
                moduleDefinition.get<SchedulerProvider>(),
                moduleDefinition.get<AuthPreferences>(),
                moduleDefinition.get<Context>()
            )
        }
    }
}
