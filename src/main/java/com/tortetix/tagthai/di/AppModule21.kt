package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.remote.repository.AirportRepository
import app.remote.repository.RedeemCodeRepository2
import com.tortetix.tagthai.rx.SchedulerProvider
import app.trip.plan.viewmodel.TripPlanViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule21(val moduleContext: Scope) : Lambda<TripPlanViewModel>(1), (DefinitionParameters) -> TripPlanViewModel {

    override fun invoke(it: DefinitionParameters): TripPlanViewModel {
        // These are the same lookups, in the same order, as CreateTripViewModel's factory, minus
        // UploadSource. The casts must stay aligned with TripPlanViewModel's positional
        // parameters. The DefinitionParameters is unused.
        return TripPlanViewModel(moduleContext.get<RedeemCodeRepository2>(), moduleContext.get<AirportRepository>(), moduleContext.get<SchedulerProvider>(), moduleContext.get<AuthPreferences>())
    }
}
