/*
 * Builds a FlightSearchResultViewModel from four bindings resolved in the captured Scope; invoke
 * passes them positionally and ignores its DefinitionParameters.
 */
package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.helper.ProfilePreferences
import app.remote.repository.FlightSearchRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import app.flight.search.FlightSearchResultViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Arity 1 passed to Lambda matches the single DefinitionParameters argument of invoke.
 */
class AppModule19(val moduleContext: Scope) : Lambda<FlightSearchResultViewModel>(1), (DefinitionParameters) -> FlightSearchResultViewModel {

    override fun invoke(it: DefinitionParameters): FlightSearchResultViewModel {
        // Lookups run left to right and must match the constructor's parameter order; a missing
        // binding makes get throw before construction.
        return FlightSearchResultViewModel(moduleContext.get<FlightSearchRepository>(), moduleContext.get<SchedulerProvider>(), moduleContext.get<AuthPreferences>(), moduleContext.get<ProfilePreferences>())
    }
}
