/*
 * Builds a CreateTripViewModel by resolving five bindings from the captured Scope and passing them
 * in constructor order.
 */
package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.remote.repository.AirportRepository
import app.remote.repository.RedeemCodeRepository2
import app.remote.repository.UploadSource
import com.tortetix.tagthai.rx.SchedulerProvider
import app.ui.createtrip.CreateTripViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule20(val moduleContext: Scope) : Lambda<CreateTripViewModel>(1), (DefinitionParameters) -> CreateTripViewModel {

    override fun invoke(it: DefinitionParameters): CreateTripViewModel {
        // Lookups are keyed by class alone and passed positionally, so their order must track
        // CreateTripViewModel's constructor; DefinitionParameters stays unused.
        return CreateTripViewModel(moduleContext.get<RedeemCodeRepository2>(), moduleContext.get<AirportRepository>(), moduleContext.get<UploadSource>(), moduleContext.get<SchedulerProvider>(), moduleContext.get<AuthPreferences>())
    }
}
