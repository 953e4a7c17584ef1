/*
 * Stateless factory object returning a new ApplicationSchedulerProvider on every invoke; it needs
 * no Scope and ignores parameters.
 */
package com.tortetix.tagthai.di

import com.tortetix.tagthai.rx.ApplicationSchedulerProvider
import org.koin.core.parameter.DefinitionParameters

object AppModule41 : (DefinitionParameters) -> ApplicationSchedulerProvider {
    override fun invoke(parameters: DefinitionParameters): ApplicationSchedulerProvider =
            ApplicationSchedulerProvider()
}
