/*
 * Creates TripTemplateViewModel instances for Koin, resolving the same three dependency types as
 * the dream factory: redeem-code repository, scheduler provider and auth preferences.
 */
package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.remote.repository.RedeemCodeRepository2
import com.tortetix.tagthai.rx.SchedulerProvider
import app.trip.template.viewmodels.TripTemplateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class TripTemplateViewModelDefinition(private val moduleDefinition: Scope) :
    Function1<DefinitionParameters, TripTemplateViewModel> {
    /**
     * The DefinitionParameters argument is forwarded but never read, so values passed at injection
     * time have no effect.
     */
    override fun invoke(it: DefinitionParameters) = createTripTemplateViewModel(it)

    private fun createTripTemplateViewModel(it: DefinitionParameters): TripTemplateViewModel {
        return with(moduleDefinition) {
            TripTemplateViewModel(
                moduleDefinition.get<RedeemCodeRepository2>(),
                moduleDefinition.get<SchedulerProvider>(),
                moduleDefinition.get<AuthPreferences>()
            )
        }
    }
}
