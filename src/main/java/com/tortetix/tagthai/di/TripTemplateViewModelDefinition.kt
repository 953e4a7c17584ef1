package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.remote.repository.RedeemCodeRepository2
import com.tortetix.tagthai.rx.SchedulerProvider
import app.trip.template.viewmodels.TripTemplateViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for TripTemplateViewModel. Parameters passed at injection are ignored.
 */
class TripTemplateViewModelDefinition(private val moduleDefinition: ModuleDefinition) :
    Function1<ParameterList, TripTemplateViewModel> {
    override fun invoke(it: ParameterList) = createTripTemplateViewModel(it)

    private fun createTripTemplateViewModel(it: ParameterList): TripTemplateViewModel {
        return with(moduleDefinition) {
            // RedeemCodeRepository2 must be registered under that exact type. Arguments follow the
            // constructor order.
            TripTemplateViewModel(
                moduleDefinition.get<RedeemCodeRepository2>(),
                moduleDefinition.get<SchedulerProvider>(),
                moduleDefinition.get<AuthPreferences>()
            )
        }
    }
}
