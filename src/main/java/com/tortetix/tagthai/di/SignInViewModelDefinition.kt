/*
 * Constructs a SignInViewModel on demand, resolving the auth repository, scheduler provider and
 * auth preferences by type from a Koin Scope held since construction.
 */
package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.remote.repository.AuthRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import app.ui.signin.SignInViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for SignInViewModel. Dependencies resolve from the wrapped Scope.
 * Injection parameters are unused.
 */
class SignInViewModelDefinition(private val moduleDefinition: Scope) :
    Function1<DefinitionParameters, SignInViewModel> {
    override fun invoke(it: DefinitionParameters) = createSignInViewModel(it)

    private fun createSignInViewModel(it: DefinitionParameters): SignInViewModel {
        return with(moduleDefinition) {
            // Lookups run on every invoke rather than once, so the view model receives whatever
            // the scope provides at call time.
            SignInViewModel(
                moduleDefinition.get<AuthRepository>(),
                moduleDefinition.get<SchedulerProvider>(),
                moduleDefinition.get<AuthPreferences>()
            )
        }
    }
}
