package com.tortetix.tagthai.di

import app.remote.repository.AirportRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.ui.dialogs.DialogViewModel
import d0.a.b.c.c
import d0.a.c.a.a
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition

class AppModule18(val moduleContext: a) : Lambda<DialogViewModel>(1), (ParameterList) -> DialogViewModel {

    override fun invoke(it: ParameterList): DialogViewModel {
        // The ParameterList is never read. Both dependencies are requested by class alone, and a
        // binding of the wrong type throws ClassCastException at its cast.
        return DialogViewModel(moduleContext.f.a.a(c("", AirportRepository::class, null, emptyParameterDefinition())) as AirportRepository, moduleContext.f.a.a(c("", SchedulerProvider::class, null, emptyParameterDefinition())) as SchedulerProvider)
    }
}
