package com.tortetix.tagthai.di

import app.analytics.BiViewModel
import app.helper.AuthPreferences
import app.helper.CookieConditions
import app.helper.PreferenceHelper
import app.helper.ProfilePreferences
import app.remote.repository.AirportRepository
import app.remote.repository.AirportRepository2
import app.remote.repository.AuthRepository
import app.travel.core.repository.BiRepository
import app.remote.repository.BookingRepository
import app.remote.repository.DataWarperRepository
import app.remote.repository.DealSource
import app.remote.repository.ExploreSource
import app.remote.repository.FavoriteSource
import app.remote.repository.FeedDetailSource
import app.remote.repository.FlightSearchRepository
import app.remote.repository.ProfileRepository
import app.remote.repository.PromotionRepository
import app.remote.repository.RedeemCodeRepository
import app.remote.repository.RedeemCodeRepository2
import app.remote.repository.RedeemRepository
import app.remote.repository.ServiceRepository
import app.remote.repository.ServiceSource
import app.remote.repository.UploadSource
import app.travel.core.rx.SchedulerProvider
import app.city.ui.CityViewModel
import app.privacy.condition.PrivacyConditionViewModel
import app.ui.dialogs.AirportDialogViewModel
import app.ui.createtrip.CreateTripViewModel
import app.dreams.createtrip.DepartureViewModel
import app.flight.search.AirportViewModel
import app.flight.search.BookingViewModel
import app.flight.search.FlightSearchResultViewModel
import app.travel.core.ui.dreams.home.viewmodel.DreamViewModel
import app.explore.viewmodel.ExploreV2ViewModel
import app.explore.viewmodel.ExploreViewModelFactory
import app.explore.viewmodel.FeedDetailViewModel
import app.ui.languages.directions.SelectLanguagesViewModel
import app.ui.main.adapters.StatusViewModel
import app.market.detail.DealDetailViewModel
import app.market.list.MarketListViewModel
import app.travel.core.ui.market.promotion.viewmodel.PromotionViewModel
import app.market.redeem.ConfirmRedeemViewModel
import app.market.redeem.RedeemCodeViewModel
import app.ui.me.viewmodel.FeedPurchaseViewModel
import app.privacy.consent.PrivacyConsentViewModel
import app.ui.signin.SignInViewModel
import app.signup.ProfilePictureViewModel
import app.signup.SignUpViewModel
import app.sos.press.SOSPressHoldViewModel
import app.trip.viewmodel.TripMainViewModel
import app.trip.plan.viewmodel.TripPlanViewModel
import app.trip.template.viewmodels.TripTemplateViewModel
import com.tortetix.tagthai.util.ValidateUtil
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module.module

/**
 * Definitions are resolved by type when first requested, not in file order, so an entry may use
 * get() for a type declared further down. androidContext() throws unless Koin was started with an
 * Android context.
 */
val appModule = module {
    // view models: a new instance per request
    factory { StatusViewModel() }
    // Each get() is resolved when this factory runs. A missing definition fails at that moment,
    // not when the module loads.
    factory { ExploreViewModelFactory(get(), get()) }
    factory { FeedDetailViewModel(get(), get()) }
    factory { MarketListViewModel(get(), get()) }
    factory { DealDetailViewModel(get(), get()) }
    factory { SelectLanguagesViewModel() }
    factory { RedeemCodeViewModel(get(), get()) }
    factory { ConfirmRedeemViewModel(get(), get()) }
    factory { CityViewModel(get(), get()) }
    factory { SOSPressHoldViewModel(get(), get()) }
    factory { ExploreV2ViewModel(get(), get()) }
    factory { TripTemplateViewModel(get(), get()) }
    factory { SignInViewModel(get(), get()) }
    factory { SignUpViewModel(get(), get()) }
    factory { ProfilePictureViewModel(get(), get()) }
    factory { DreamViewModel(get(), get()) }
    factory { DepartureViewModel(get(), get()) }
    factory { AirportDialogViewModel(get(), get()) }
    factory { FlightSearchResultViewModel(get(), get()) }
    factory { CreateTripViewModel(get(), get()) }
    factory { TripPlanViewModel(get(), get()) }
    factory { AirportViewModel(get(), get()) }
    factory { TripMainViewModel(get(), get()) }
    factory { PromotionViewModel(get(), get()) }
    factory { FeedPurchaseViewModel(get(), get()) }
    factory { BookingViewModel(get(), get()) }
    factory { PrivacyConsentViewModel(get(), get()) }
    // A factory-built view model that takes a single definition receives the shared instance, so
    // that instance outlives the view model.
    factory { BiViewModel(get(), get()) }
    factory { PrivacyConditionViewModel(get(), get()) }

    // preferences and helpers: one shared instance
    single { ValidateUtil(get()) }
    // Built lazily on first request and kept for the process, so the application context is the
    // only one captured.
    single { PreferenceHelper(context = androidContext()) }
    // AuthPreferences, ProfilePreferences and CookieConditions all receive the same
    // PreferenceHelper instance.
    single { AuthPreferences(preferenceHelper = get()) }
    single { ProfilePreferences(preferenceHelper = get()) }
    single { CookieConditions(preferenceHelper = get()) }

    // sources and repositories: one shared instance
    single { FeedDetailSource(get()) }
    single { ServiceSource(get()) }
    single { DealSource(get(), get()) }
    single { RedeemCodeRepository(get(), get()) }
    single { RedeemRepository(get(), get()) }
    single { ServiceRepository(get(), get()) }
    // As a single, SchedulerProvider is shared by every consumer that asks for it.
    single { SchedulerProvider() }
    single { DataWarperRepository(get(), get()) }
    single { AuthRepository(get(), get()) }
    single { ExploreSource(get()) }
    single { ProfileRepository(get(), get()) }
    single { FavoriteSource(get()) }
    single { UploadSource(get(), get()) }
    single { RedeemCodeRepository2(get(), get()) }
    single { FlightSearchRepository(get(), get()) }
    single { AirportRepository(get(), get()) }
    // AirportRepository and AirportRepository2 are distinct types, so each has its own binding and
    // its own shared instance.
    single { AirportRepository2(get(), get()) }
    single { PromotionRepository(get(), get()) }
    single { BookingRepository(get(), get()) }
    single { BiRepository(get(), get()) }
}
