package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.remote.repository.AirportRepository
import app.remote.repository.RedeemCodeRepository2
import com.tortetix.tagthai.rx.SchedulerProvider
import app.trip.plan.viewmodel.TripPlanViewModel
import d0.a.b.c.c
import d0.a.c.a.a
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition

class AppModule21(val moduleContext: a) : Lambda<TripPlanViewModel>(1), (ParameterList) -> TripPlanViewModel {

    override fun invoke(it: ParameterList): TripPlanViewModel {
        // These are the same lookups, in the same order, as CreateTripViewModel's factory, minus
        // UploadSource. The casts must stay aligned with TripPlanViewModel's positional
        // parameters. The ParameterList is unused.
        return TripPlanViewModel(moduleContext.f.a.a(c("", RedeemCodeRepository2::class, null, emptyParameterDefinition())) as RedeemCodeRepository2, moduleContext.f.a.a(c("", AirportRepository::class, null, emptyParameterDefinition())) as AirportRepository, moduleContext.f.a.a(c("", SchedulerProvider::class, null, emptyParameterDefinition())) as SchedulerProvider, moduleContext.f.a.a(c("", AuthPreferences::class, null, emptyParameterDefinition())) as AuthPreferences)
    }
}
