package com.tortetix.tagthai.di

import app.remote.repository.AirportRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.ui.dialogs.DialogViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule18(val moduleContext: Scope) : Lambda<DialogViewModel>(1), (DefinitionParameters) -> DialogViewModel {

    override fun invoke(it: DefinitionParameters): DialogViewModel {
        // The DefinitionParameters is never read. Both dependencies are requested by class alone, and a
        // binding of the wrong type throws ClassCastException at its cast.
        return DialogViewModel(moduleContext.get<AirportRepository>(), moduleContext.get<SchedulerProvider>())
    }
}
