package com.tortetix.tagthai.di

import app.remote.repository.DataWarperRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import app.sos.press.SOSPressHoldViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for SOSPressHoldViewModel. Dependencies come from the wrapped ModuleDefinition.
 * Parameters passed at injection are unused.
 */
class SOSPressHoldViewModelDefinition(private val moduleDefinition: ModuleDefinition) :
    Function1<ParameterList, SOSPressHoldViewModel> {
    override fun invoke(it: ParameterList) = createSOSPressHoldViewModel(it)

    private fun createSOSPressHoldViewModel(it: ParameterList): SOSPressHoldViewModel {
        return with(moduleDefinition) {
            // Arguments are positional and must follow the constructor's parameter order.
            SOSPressHoldViewModel(
                moduleDefinition.get<DataWarperRepository>(),
                moduleDefinition.get<SchedulerProvider>()
            )
        }
    }
}
