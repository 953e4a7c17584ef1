/*
 * Builds a DepartureViewModel by looking up its three dependencies by type from a Koin Scope, so
 * the factory can be handed to a definition as a plain function.
 */
package com.tortetix.tagthai.di

import app.dreams.createtrip.DepartureViewModel
import app.helper.AuthPreferences
import app.remote.repository.AirportRepository2
import com.tortetix.tagthai.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for DepartureViewModel. Dependencies resolve from the wrapped Scope.
 * Parameters are ignored.
 */
class DepartureViewModelDefinition(private val moduleDefinition: Scope) :
    Function1<DefinitionParameters, DepartureViewModel> {
    /**
     * Each call builds a new instance, and the parameter is passed on but never read.
     */
    override fun invoke(it: DefinitionParameters) = createDepartureViewModel(it)

    private fun createDepartureViewModel(it: DefinitionParameters): DepartureViewModel {
        return with(moduleDefinition) {
            // Arguments are positional, so each get must stay in the constructor's parameter
            // order.
            DepartureViewModel(
                moduleDefinition.get<AirportRepository2>(),
                moduleDefinition.get<SchedulerProvider>(),
                moduleDefinition.get<AuthPreferences>()
            )
        }
    }
}
