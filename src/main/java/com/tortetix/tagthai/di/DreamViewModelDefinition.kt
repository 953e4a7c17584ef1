/*
 * Produces a DreamViewModel whenever invoked, fetching the redeem-code repository, scheduler
 * provider and auth preferences by type from the captured Koin Scope.
 */
package com.tortetix.tagthai.di

import com.tortetix.tagthai.ui.dreams.main.viewmodel.DreamViewModel
import app.helper.AuthPreferences
import app.remote.repository.RedeemCodeRepository2
import com.tortetix.tagthai.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for DreamViewModel. Dependencies resolve from the wrapped Scope.
 * Parameters are ignored.
 */
class DreamViewModelDefinition(private val moduleDefinition: Scope) :
    Function1<DefinitionParameters, DreamViewModel> {
    /**
     * Delegates to the private builder, and every call yields a fresh view model.
     */
    override fun invoke(it: DefinitionParameters) = createDreamViewModel(it)

    private fun createDreamViewModel(it: DefinitionParameters): DreamViewModel {
        return with(moduleDefinition) {
            // If any of the three types has no definition in the scope, Koin's get throws and no
            // view model is built.
            DreamViewModel(
                moduleDefinition.get<RedeemCodeRepository2>(),
                moduleDefinition.get<SchedulerProvider>(),
                moduleDefinition.get<AuthPreferences>()
            )
        }
    }
}
