package com.tortetix.tagthai.di

import com.tortetix.tagthai.ui.languages.LanguagesViewModel
import org.koin.core.parameter.ParameterList

/**
 * An object rather than a class because LanguagesViewModel needs no dependencies, so no scope is
 * held.
 */
private object LanguagesViewModelFactory : (ParameterList) -> LanguagesViewModel {

    override fun invoke(it: ParameterList): LanguagesViewModel = createLanguagesViewModel(it)

    fun createLanguagesViewModel(it: ParameterList): LanguagesViewModel {
        return LanguagesViewModel()
    }
}
