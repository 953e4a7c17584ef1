package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.helper.ProfilePreferences
import app.remote.repository.PromotionRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.ui.market.main.viewmodels.PromotionViewModel
import d0.a.b.c.c
import d0.a.c.a.a
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition

/**
 * Arity 1 passed to Lambda matches invoke's single ParameterList, which the body never reads.
 */
class AppModule24(val moduleContext: a) : Lambda<PromotionViewModel>(1), (ParameterList) -> PromotionViewModel {

    override fun invoke(it: ParameterList): PromotionViewModel {
        // The order is repository, scheduler, auth preferences, then profile preferences. A
        // binding of the wrong type fails at its cast.
        return PromotionViewModel(moduleContext.f.a.a(c("", PromotionRepository::class, null, emptyParameterDefinition())) as PromotionRepository, moduleContext.f.a.a(c("", SchedulerProvider::class, null, emptyParameterDefinition())) as SchedulerProvider, moduleContext.f.a.a(c("", AuthPreferences::class, null, emptyParameterDefinition())) as AuthPreferences, moduleContext.f.a.a(c("", ProfilePreferences::class, null, emptyParameterDefinition())) as ProfilePreferences)
    }
}
