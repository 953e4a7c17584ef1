/*
 * A stateless singleton factory that returns a new MainViewModel with no dependencies on every
 * invoke and ignores its parameters.
 */
package com.tortetix.tagthai.di

import com.tortetix.tagthai.ui.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters

object MainViewModelDefinition : Function1<DefinitionParameters, MainViewModel> {
    override fun invoke(it: DefinitionParameters): MainViewModel = createMainViewModel(it)

    private fun createMainViewModel(it: DefinitionParameters) = MainViewModel()
}
