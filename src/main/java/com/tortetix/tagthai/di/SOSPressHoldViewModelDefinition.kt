/*
 * Builds an SOSPressHoldViewModel from just the SOS repository and a scheduler provider, both
 * obtained from the Koin Scope captured when the definition is created.
 */
package com.tortetix.tagthai.di

import app.remote.repository.SOSRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import app.sos.press.SOSPressHoldViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for SOSPressHoldViewModel. Dependencies come from the wrapped Scope.
 * Parameters passed at injection are unused.
 */
class SOSPressHoldViewModelDefinition(private val moduleDefinition: Scope) :
    Function1<DefinitionParameters, SOSPressHoldViewModel> {
    override fun invoke(it: DefinitionParameters) = createSOSPressHoldViewModel(it)

    private fun createSOSPressHoldViewModel(it: DefinitionParameters): SOSPressHoldViewModel {
        return with(moduleDefinition) {
            // Each invoke yields a separate instance, and a missing SOSRepository or
            // SchedulerProvider registration makes the lookup throw.
            SOSPressHoldViewModel(
                moduleDefinition.get<SOSRepository>(),
                moduleDefinition.get<SchedulerProvider>()
            )
        }
    }
}
