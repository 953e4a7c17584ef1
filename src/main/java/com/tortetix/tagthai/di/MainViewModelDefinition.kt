package com.tortetix.tagthai.di

import app.travel.core.ui.main.MainViewModel
import org.koin.core.parameter.ParameterList

/**
 * A stateless object with no dependencies. Each call builds a new MainViewModel and ignores the
 * parameters.
 */
object MainViewModelDefinition : Function1<ParameterList, MainViewModel> {
    override fun invoke(it: ParameterList): MainViewModel = createMainViewModel(it)

    private fun createMainViewModel(it: ParameterList) = MainViewModel()
}
