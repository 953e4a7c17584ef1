package com.tortetix.tagthai.di

import app.remote.repository.AirportRepository
import app.remote.repository.AirportRepository2
import com.tortetix.tagthai.rx.SchedulerProvider
import app.flight.search.AirportViewModel
import d0.a.b.c.c
import d0.a.c.a.a
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition

class AppModule22(val moduleContext: a) : Lambda<AirportViewModel>(1), (ParameterList) -> AirportViewModel {

    override fun invoke(it: ParameterList): AirportViewModel {
        // AirportRepository2 comes first and AirportRepository second, as separate bindings. The
        // arguments are positional, so their order must match AirportViewModel's constructor. The
        // ParameterList is never read.
        return AirportViewModel(moduleContext.f.a.a(c("", AirportRepository2::class, null, emptyParameterDefinition())) as AirportRepository2, moduleContext.f.a.a(c("", AirportRepository::class, null, emptyParameterDefinition())) as AirportRepository, moduleContext.f.a.a(c("", SchedulerProvider::class, null, emptyParameterDefinition())) as SchedulerProvider)
    }
}
