package com.tortetix.tagthai.di

import com.tortetix.tagthai.ui.cookie.viewmodel.CookieViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The DefinitionParameters is unused; the single dependency is resolved by the constructor parameter's
 * type.
 */
class CookieViewModelFactory(val moduleDefinition: Scope) : Function1<DefinitionParameters, CookieViewModel> {
    override fun invoke(it: DefinitionParameters): CookieViewModel {
        return CookieViewModel(
            moduleDefinition.get()
        )
    }

}
