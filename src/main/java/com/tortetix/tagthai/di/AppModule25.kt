/*
 * Builds a MeViewModel from a FeedDetailSource, ProfileRepository, AuthPreferences and
 * SchedulerProvider looked up in the captured Scope, ignoring the DefinitionParameters.
 */
package com.tortetix.tagthai.di

import app.helper.AuthPreferences
import app.remote.repository.FeedDetailSource
import app.remote.repository.ProfileRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.ui.me.viewmodels.MeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule25(val moduleContext: Scope) : Lambda<MeViewModel>(1), (DefinitionParameters) -> MeViewModel {

    override fun invoke(it: DefinitionParameters): MeViewModel {
        // Here SchedulerProvider comes last rather than second, so the order must follow
        // MeViewModel's own constructor.
        return MeViewModel(moduleContext.get<FeedDetailSource>(), moduleContext.get<ProfileRepository>(), moduleContext.get<AuthPreferences>(), moduleContext.get<SchedulerProvider>())
    }
}
