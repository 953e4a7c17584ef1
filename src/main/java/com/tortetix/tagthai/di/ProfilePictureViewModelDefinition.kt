package com.tortetix.tagthai.di

import app.remote.repository.ProfileRepository
import app.remote.repository.UploadSource
import com.tortetix.tagthai.rx.SchedulerProvider
import app.travel.core.ui.signup.SignUpProfilePictureViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Registered under SignUpProfilePictureViewModel even though the class name says ProfilePicture.
 * Injection parameters are unused.
 */
class ProfilePictureViewModelDefinition(private val moduleDefinition: ModuleDefinition) :
    Function1<ParameterList, SignUpProfilePictureViewModel> {
    override fun invoke(it: ParameterList) = createSignUpProfilePictureViewModel(it)

    private fun createSignUpProfilePictureViewModel(it: ParameterList): SignUpProfilePictureViewModel {
        return with(moduleDefinition) {
            // ProfileRepository and UploadSource must both resolve. Arguments follow the
            // constructor order.
            SignUpProfilePictureViewModel(
                moduleDefinition.get<ProfileRepository>(),
                moduleDefinition.get<UploadSource>(),
                moduleDefinition.get<SchedulerProvider>()
            )
        }
    }
}
