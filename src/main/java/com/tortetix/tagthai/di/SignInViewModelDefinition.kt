package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.remote.repository.AuthRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import app.ui.signin.SignInViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for SignInViewModel. Dependencies resolve from the wrapped ModuleDefinition.
 * Injection parameters are unused.
 */
class SignInViewModelDefinition(private val moduleDefinition: ModuleDefinition) :
    Function1<ParameterList, SignInViewModel> {
    override fun invoke(it: ParameterList) = createSignInViewModel(it)

    private fun createSignInViewModel(it: ParameterList): SignInViewModel {
        return with(moduleDefinition) {
            // Arguments must stay in constructor order. A missing definition fails at creation.
            SignInViewModel(
                moduleDefinition.get<AuthRepository>(),
                moduleDefinition.get<SchedulerProvider>(),
                moduleDefinition.get<AuthPreferences>()
            )
        }
    }
}
