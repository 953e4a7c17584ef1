/*
 * Assembles a SignUpViewModel from five scope-resolved dependencies: the profile and airport
 * repositories, a scheduler provider, and the auth and profile preferences.
 */
package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.helper.ProfilePreferences
import app.remote.repository.AirportRepository2
import app.remote.repository.ProfileRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import app.signup.SignUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Holds the Koin Scope for later lookups, and nothing is resolved until invoke runs, so missing
 * registrations surface only then.
 */
class SignUpViewModelDefinition(private val moduleDefinition: Scope) :
    Function1<DefinitionParameters, SignUpViewModel> {
    override fun invoke(it: DefinitionParameters) = createSignUpViewModel(it)

    private fun createSignUpViewModel(it: DefinitionParameters): SignUpViewModel {
        return with(moduleDefinition) {
            // The order of the five gets must match the constructor's parameters.
            SignUpViewModel(
                moduleDefinition.get<ProfileRepository>(),
                moduleDefinition.get<AirportRepository2>(),
                moduleDefinition.get<SchedulerProvider>(),
                moduleDefinition.get<AuthPreferences>(),
                moduleDefinition.get<ProfilePreferences>()
            )
        }
    }
}
