package com.tortetix.tagthai.di

import app.remote.repository.FeedDetailSource
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.ui.explore.viewmodels.ExploreViewModel
import d0.a.b.c.c
import d0.a.c.a.a
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition

class AppModule2(val moduleContext: a) : Lambda<ExploreViewModel>(1), (ParameterList) -> ExploreViewModel {

    override fun invoke(it: ParameterList): ExploreViewModel {
        // A new ExploreViewModel is built on each invoke. The given parameters are unused, and a
        // binding of the wrong type fails at its cast when invoke runs.
        return ExploreViewModel(moduleContext.f.a.a(c("", FeedDetailSource::class, null, emptyParameterDefinition())) as FeedDetailSource, moduleContext.f.a.a(c("", SchedulerProvider::class, null, emptyParameterDefinition())) as SchedulerProvider)
    }
}
