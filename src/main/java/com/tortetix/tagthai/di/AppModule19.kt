package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.helper.ProfilePreferences
import app.remote.repository.FlightSearchRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import app.flight.search.FlightSearchResultViewModel
import d0.a.b.c.c
import d0.a.c.a.a
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition

/**
 * Arity 1 passed to Lambda matches the single ParameterList argument of invoke.
 */
class AppModule19(val moduleContext: a) : Lambda<FlightSearchResultViewModel>(1), (ParameterList) -> FlightSearchResultViewModel {

    override fun invoke(it: ParameterList): FlightSearchResultViewModel {
        // Arguments are positional: repository, scheduler, then auth and profile preferences. This
        // order must match FlightSearchResultViewModel's constructor.
        return FlightSearchResultViewModel(moduleContext.f.a.a(c("", FlightSearchRepository::class, null, emptyParameterDefinition())) as FlightSearchRepository, moduleContext.f.a.a(c("", SchedulerProvider::class, null, emptyParameterDefinition())) as SchedulerProvider, moduleContext.f.a.a(c("", AuthPreferences::class, null, emptyParameterDefinition())) as AuthPreferences, moduleContext.f.a.a(c("", ProfilePreferences::class, null, emptyParameterDefinition())) as ProfilePreferences)
    }
}
