package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.remote.repository.AirportRepository
import app.remote.repository.RedeemCodeRepository2
import app.remote.repository.UploadSource
import com.tortetix.tagthai.rx.SchedulerProvider
import app.ui.createtrip.CreateTripViewModel
import d0.a.b.c.c
import d0.a.c.a.a
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition

class AppModule20(val moduleContext: a) : Lambda<CreateTripViewModel>(1), (ParameterList) -> CreateTripViewModel {

    override fun invoke(it: ParameterList): CreateTripViewModel {
        // Five lookups run left to right in constructor order: redeem codes, airports, uploads,
        // scheduler, then auth preferences. Each passes the class with an empty string and null,
        // and its result is cast.
        return CreateTripViewModel(moduleContext.f.a.a(c("", RedeemCodeRepository2::class, null, emptyParameterDefinition())) as RedeemCodeRepository2, moduleContext.f.a.a(c("", AirportRepository::class, null, emptyParameterDefinition())) as AirportRepository, moduleContext.f.a.a(c("", UploadSource::class, null, emptyParameterDefinition())) as UploadSource, moduleContext.f.a.a(c("", SchedulerProvider::class, null, emptyParameterDefinition())) as SchedulerProvider, moduleContext.f.a.a(c("", AuthPreferences::class, null, emptyParameterDefinition())) as AuthPreferences)
    }
}
