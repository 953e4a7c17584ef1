package com.tortetix.tagthai.di

import com.tortetix.tagthai.ui.cookie.viewmodel.CookieViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * The ParameterList is unused; the single dependency is resolved by the constructor parameter's
 * type.
 */
class CookieViewModelFactory(val moduleDefinition: ModuleDefinition) : Function1<ParameterList, CookieViewModel> {
    override fun invoke(it: ParameterList): CookieViewModel {
        return CookieViewModel(
            moduleDefinition.get()
        )
    }

}
