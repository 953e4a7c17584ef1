/*
 * Produces a PromotionViewModel by resolving a PromotionRepository, a SchedulerProvider and both
 * preference stores from the Scope given at construction.
 */
package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.helper.ProfilePreferences
import app.remote.repository.PromotionRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.ui.market.main.viewmodels.PromotionViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Arity 1 passed to Lambda matches invoke's single DefinitionParameters, which the body never reads.
 */
class AppModule24(val moduleContext: Scope) : Lambda<PromotionViewModel>(1), (DefinitionParameters) -> PromotionViewModel {

    override fun invoke(it: DefinitionParameters): PromotionViewModel {
        // Lookups run in this order and fill the constructor positionally; a missing binding makes
        // get throw and no view model is returned.
        return PromotionViewModel(moduleContext.get<PromotionRepository>(), moduleContext.get<SchedulerProvider>(), moduleContext.get<AuthPreferences>(), moduleContext.get<ProfilePreferences>())
    }
}
