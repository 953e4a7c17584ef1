/*
 * Creates a LanguagesViewModel that needs no dependencies, so unlike the other factories this
 * singleton object holds no scope, and because it is private it is reachable only from this file.
 */
package com.tortetix.tagthai.di

import com.tortetix.tagthai.ui.languages.LanguagesViewModel
import org.koin.core.parameter.DefinitionParameters

private object LanguagesViewModelFactory : (DefinitionParameters) -> LanguagesViewModel {

    override fun invoke(it: DefinitionParameters): LanguagesViewModel = createLanguagesViewModel(it)

    fun createLanguagesViewModel(it: DefinitionParameters): LanguagesViewModel {
        return LanguagesViewModel()
    }
}
