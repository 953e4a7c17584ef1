package com.tortetix.tagthai.di

import app.analytics.BiViewModel
import app.dreams.createtrip.DepartureViewModel
import app.helper.AuthPreferences
import app.remote.repository.RedeemCodeRepository2
import app.remote.repository.UploadSource
import app.ui.createtrip.CreateTripViewModel
import com.tortetix.tagthai.ui.dialogs.DialogViewModel
import com.tortetix.tagthai.ui.dreams.main.viewmodel.DreamViewModel
import app.helper.CookieConditions
import app.helper.PreferenceHelper
import app.helper.ProfilePreferences
import app.remote.repository.BiRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.util.ValidateUtil
import org.koin.dsl.module

/**
 * Definitions are resolved by type when first requested, not in file order, so an entry may use
 * get() for a type declared further down. androidContext() throws unless Koin was started with an
 * Android context. Each definition calls the definition class of this package that builds it.
 */
val appModule = module {
    // view models: a new instance per request
    // A factory-built view model that takes a single definition receives the shared instance, so
    // that instance outlives the view model.
    factory<BiViewModel> { BiViewModelFactory(this)(it) }
    factory<DreamViewModel> { DreamViewModelDefinition(this)(it) }
    factory<DepartureViewModel> { DepartureViewModelDefinition(this)(it) }
    factory<DialogViewModel> { AppModule18(this)(it) }
    factory<CreateTripViewModel> { AppModule20(this)(it) }

    // preferences and helpers: one shared instance
    single<ValidateUtil> { ValidateUtilFactory(this)(it) }
    // Built lazily on first request and kept for the process, so the application context is the
    // only one captured.
    single<PreferenceHelper> { PreferenceUtilFactory(this)(it) }
    // ProfilePreferences and CookieConditions receive the same PreferenceHelper instance.
    single<ProfilePreferences> { UserUtilFactory(this)(it) }
    single<CookieConditions> { ConsentUtilFactory(this)(it) }

    // sources and repositories: one shared instance
    // As a single, SchedulerProvider is shared by every consumer that asks for it.
    single<SchedulerProvider> { AppModule41(it) }
    single<BiRepository> { BiRepositoryFactory(this)(it) }
    single<RedeemCodeRepository2> { AppModule45(this)(it) }
    single<UploadSource> { UploadRepositoryFactory(this)(it) }
    // Stands in until the sign-in area registers AuthPreferences through TokenUtilFactory (its
    // AuthRepository argument is not read).
    single<AuthPreferences> { AuthPreferences(get(), null) }
}
