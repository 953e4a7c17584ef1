package com.tortetix.tagthai.di

import app.dreams.createtrip.DepartureViewModel
import app.helper.AuthPreferences
import app.remote.repository.AirportRepository2
import com.tortetix.tagthai.rx.SchedulerProvider
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for DepartureViewModel. Dependencies resolve from the wrapped ModuleDefinition.
 * Parameters are ignored.
 */
class DepartureViewModelDefinition(private val moduleDefinition: ModuleDefinition) :
    Function1<ParameterList, DepartureViewModel> {
    override fun invoke(it: ParameterList) = createDepartureViewModel(it)

    private fun createDepartureViewModel(it: ParameterList): DepartureViewModel {
        return with(moduleDefinition) {
            // Arguments are positional and must match the constructor's parameter order exactly.
            DepartureViewModel(
                moduleDefinition.get<AirportRepository2>(),
                moduleDefinition.get<SchedulerProvider>(),
                moduleDefinition.get<AuthPreferences>()
            )
        }
    }
}
