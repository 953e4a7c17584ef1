package com.tortetix.tagthai.di

import app.travel.core.ui.dreams.main.viewmodel.DreamViewModel
import app.helper.AuthPreferences
import app.remote.repository.FavoriteSource
import com.tortetix.tagthai.rx.SchedulerProvider
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for DreamViewModel. Dependencies resolve from the wrapped ModuleDefinition.
 * Parameters are ignored.
 */
class DreamViewModelDefinition(private val moduleDefinition: ModuleDefinition) :
    Function1<ParameterList, DreamViewModel> {
    override fun invoke(it: ParameterList) = createDreamViewModel(it)

    private fun createDreamViewModel(it: ParameterList): DreamViewModel {
        return with(moduleDefinition) {
            // Arguments are positional and must follow the constructor. A missing definition fails
            // at creation.
            DreamViewModel(
                moduleDefinition.get<FavoriteSource>(),
                moduleDefinition.get<SchedulerProvider>(),
                moduleDefinition.get<AuthPreferences>()
            )
        }
    }
}
