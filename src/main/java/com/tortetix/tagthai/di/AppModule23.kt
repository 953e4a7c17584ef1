package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.helper.ProfilePreferences
import app.remote.repository.RedeemCodeRepository2
import com.tortetix.tagthai.rx.SchedulerProvider
import app.trip.viewmodel.TripMainViewModel
import d0.a.b.c.c
import d0.a.c.a.a
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition

class AppModule23(val moduleContext: a) : Lambda<TripMainViewModel>(1), (ParameterList) -> TripMainViewModel {

    override fun invoke(it: ParameterList): TripMainViewModel {
        // These are the same four kinds of dependency as FlightSearchResultViewModel's factory,
        // with RedeemCodeRepository2 in place of the flight search repository. A fresh
        // TripMainViewModel is built per invoke.
        return TripMainViewModel(moduleContext.f.a.a(c("", RedeemCodeRepository2::class, null, emptyParameterDefinition())) as RedeemCodeRepository2, moduleContext.f.a.a(c("", SchedulerProvider::class, null, emptyParameterDefinition())) as SchedulerProvider, moduleContext.f.a.a(c("", AuthPreferences::class, null, emptyParameterDefinition())) as AuthPreferences, moduleContext.f.a.a(c("", ProfilePreferences::class, null, emptyParameterDefinition())) as ProfilePreferences)
    }
}
