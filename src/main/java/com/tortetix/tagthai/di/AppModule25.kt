package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.remote.repository.FeedDetailSource
import app.remote.repository.ProfileRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.ui.me.viewmodels.MeViewModel
import d0.a.b.c.c
import d0.a.c.a.a
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition

class AppModule25(val moduleContext: a) : Lambda<MeViewModel>(1), (ParameterList) -> MeViewModel {

    override fun invoke(it: ParameterList): MeViewModel {
        // Unlike the other factories here, SchedulerProvider is the last argument, after
        // AuthPreferences. Keep this order aligned with MeViewModel's constructor.
        // FeedDetailSource is also requested by ExploreViewModel's factory.
        return MeViewModel(moduleContext.f.a.a(c("", FeedDetailSource::class, null, emptyParameterDefinition())) as FeedDetailSource, moduleContext.f.a.a(c("", ProfileRepository::class, null, emptyParameterDefinition())) as ProfileRepository, moduleContext.f.a.a(c("", AuthPreferences::class, null, emptyParameterDefinition())) as AuthPreferences, moduleContext.f.a.a(c("", SchedulerProvider::class, null, emptyParameterDefinition())) as SchedulerProvider)
    }
}
