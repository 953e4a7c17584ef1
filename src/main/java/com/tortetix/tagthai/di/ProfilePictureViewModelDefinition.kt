/*
 * Creates the sign-up ProfilePictureViewModel for Koin, pulling the profile repository, upload
 * source and scheduler provider by type from the stored Scope.
 */
package com.tortetix.tagthai.di

import app.remote.repository.ProfileRepository
import app.remote.repository.UploadSource
import com.tortetix.tagthai.rx.SchedulerProvider
import app.signup.ProfilePictureViewModel as SignUpProfilePictureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The result type is app.signup.ProfilePictureViewModel under an import alias, so every reference
 * in this class means that sign-up class.
 */
class ProfilePictureViewModelDefinition(private val moduleDefinition: Scope) :
    Function1<DefinitionParameters, SignUpProfilePictureViewModel> {
    override fun invoke(it: DefinitionParameters) = createSignUpProfilePictureViewModel(it)

    private fun createSignUpProfilePictureViewModel(it: DefinitionParameters): SignUpProfilePictureViewModel {
        return with(moduleDefinition) {
            SignUpProfilePictureViewModel(
                moduleDefinition.get<ProfileRepository>(),
                moduleDefinition.get<UploadSource>(),
                moduleDefinition.get<SchedulerProvider>()
            )
        }
    }
}
