package com.tortetix.tagthai.di

import com.tortetix.tagthai.rx.ApplicationSchedulerProvider
import org.koin.core.parameter.ParameterList

/**
 * An object because it needs no ModuleDefinition; it resolves nothing.
 */
object AppModule41 : (ParameterList) -> ApplicationSchedulerProvider {
    override fun invoke(parameters: ParameterList): ApplicationSchedulerProvider =
            ApplicationSchedulerProvider()
}
