/*
 * Creates a TripMainViewModel for Koin by resolving a RedeemCodeRepository2, a scheduler and both
 * preference stores from the captured Scope.
 */
package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.helper.ProfilePreferences
import app.remote.repository.RedeemCodeRepository2
import com.tortetix.tagthai.rx.SchedulerProvider
import app.trip.viewmodel.TripMainViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule23(val moduleContext: Scope) : Lambda<TripMainViewModel>(1), (DefinitionParameters) -> TripMainViewModel {

    override fun invoke(it: DefinitionParameters): TripMainViewModel {
        // Arguments are positional, so this lookup order must match the constructor; the
        // DefinitionParameters is never consulted.
        return TripMainViewModel(moduleContext.get<RedeemCodeRepository2>(), moduleContext.get<SchedulerProvider>(), moduleContext.get<AuthPreferences>(), moduleContext.get<ProfilePreferences>())
    }
}
