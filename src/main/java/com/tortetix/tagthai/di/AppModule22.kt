package com.tortetix.tagthai.di

import app.remote.repository.AirportRepository
import app.remote.repository.AirportRepository2
import com.tortetix.tagthai.rx.SchedulerProvider
import app.flight.search.AirportViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule22(val moduleContext: Scope) : Lambda<AirportViewModel>(1), (DefinitionParameters) -> AirportViewModel {

    override fun invoke(it: DefinitionParameters): AirportViewModel {
        // AirportRepository2 comes first and AirportRepository second, as separate bindings. The
        // arguments are positional, so their order must match AirportViewModel's constructor. The
        // DefinitionParameters is never read.
        return AirportViewModel(moduleContext.get<AirportRepository2>(), moduleContext.get<AirportRepository>(), moduleContext.get<SchedulerProvider>())
    }
}
