/*
 * Registers with Koin how the app builds its view models, preference helpers, scheduler provider,
 * sources and repositories. Most entries give their builder the resolving Scope (this) and the
 * ParametersHolder of the request (it), so the builder can pull its own dependencies and read what
 * the caller passed. View models are built again on each request, while helpers and data classes
 * are singles shared across the app. None of this takes effect until the module is loaded into a
 * started Koin application.
 */
package com.tortetix.tagthai.di

import app.analytics.BiViewModel
import app.helper.AuthPreferences
import app.city.ui.CityViewModel
import app.explore.viewmodel.ExploreV2ViewModel
import app.explore.viewmodel.ExploreViewModelFactory
import app.explore.viewmodel.FeedDetailViewModel
import app.remote.repository.CityListRepositoryImpl
import app.remote.repository.ExploreSource
import app.remote.repository.FavoriteSource
import app.remote.repository.FeedDetailSource
import app.remote.repository.ServiceRepository
import app.remote.repository.ServiceRepositoryImpl
import app.dreams.createtrip.DepartureViewModel
import app.remote.repository.RedeemCodeRepository2
import app.remote.repository.UploadSource
import app.trip.plan.viewmodel.TripPlanViewModel
import app.trip.template.viewmodels.TripTemplateViewModel
import app.trip.viewmodel.TripMainViewModel
import app.ui.createtrip.CreateTripViewModel
import app.flight.search.AirportViewModel
import app.flight.search.BookingViewModel
import app.flight.search.FlightSearchResultViewModel
import app.remote.repository.BookingRepository
import app.remote.repository.FlightSearchRepository
import com.tortetix.tagthai.ui.dialogs.DialogViewModel
import com.tortetix.tagthai.ui.main.MainViewModel
import com.tortetix.tagthai.ui.dreams.main.viewmodel.DreamViewModel
import app.helper.CookieConditions
import app.helper.PreferenceHelper
import app.helper.ProfilePreferences
import app.remote.repository.AuthRepository
import app.remote.repository.BiRepository
import app.remote.repository.ProfileRepository
import app.signup.ProfilePictureViewModel
import app.signup.SignUpViewModel
import app.ui.signin.SignInViewModel
import com.tortetix.tagthai.ui.cookie.viewmodel.CookieViewModel
import com.tortetix.tagthai.ui.privacyAndCondition.ConditionViewModel
import app.remote.repository.SOSRepository
import app.sos.press.SOSPressHoldViewModel
import app.market.detail.DealDetailViewModel
import app.market.list.MarketListViewModel
import app.market.redeem.ConfirmRedeemViewModel
import app.market.redeem.RedeemCodeViewModel
import app.remote.repository.DealSource
import app.remote.repository.PromotionRepository
import app.remote.repository.RedeemCodeRepository
import app.remote.repository.RedeemRepository
import app.remote.repository.RedeemRepositoryImpl
import app.remote.repository.ServiceSource
import app.ui.me.viewmodel.FeedPurchaseViewModel
import com.tortetix.tagthai.ui.market.main.viewmodels.PromotionViewModel
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.util.ValidateUtil
import org.koin.androidx.viewmodel.dsl.viewModel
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
    // viewModel entries differ from factory entries such as BiViewModel above: when they are
    // requested through Koin's Android view model delegates, they are kept in the owner's
    // ViewModelStore, so one instance per owner survives configuration changes.
    viewModel<ConditionViewModel> { ConditionViewModelFactory(this)(it) }
    viewModel<SOSPressHoldViewModel> { SOSPressHoldViewModelDefinition(this)(it) }
    factory<ExploreV2ViewModel> { ExploreV2ViewModelDefinition(this)(it) }
    // The type bound here is ExploreViewModelFactory itself. A request for ExploreV2ViewModel
    // reaches the entry above, not this one.
    factory<ExploreViewModelFactory> { AppModule2(this)(it) }
    factory<FeedDetailViewModel> { FeedDetailViewModelFactory(this)(it) }
    factory<CityViewModel> { CityViewModelFactory(this)(it) }
    factory<DreamViewModel> { DreamViewModelDefinition(this)(it) }
    factory<DepartureViewModel> { DepartureViewModelDefinition(this)(it) }
    factory<DialogViewModel> { AppModule18(this)(it) }
    factory<CreateTripViewModel> { AppModule20(this)(it) }
    viewModel<CookieViewModel> { CookieViewModelFactory(this)(it) }
    viewModel<SignInViewModel> { SignInViewModelDefinition(this)(it) }
    viewModel<SignUpViewModel> { SignUpViewModelDefinition(this)(it) }
    viewModel<PromotionViewModel> { AppModule24(this)(it) }
    viewModel<DealDetailViewModel> { MarketDetailViewModelFactory(this)(it) }
    viewModel<RedeemCodeViewModel> { RedeemCodeViewModelFactory(this)(it) }
    viewModel<ConfirmRedeemViewModel> { ConfirmRedeemViewModelFactory(this)(it) }
    viewModel<MarketListViewModel> { AppModule4(this)(it) }
    viewModel<FeedPurchaseViewModel> { AppModule25(this)(it) }
    viewModel<ProfilePictureViewModel> { ProfilePictureViewModelDefinition(this)(it) }
    viewModel<FlightSearchResultViewModel> { AppModule19(this)(it) }
    viewModel<AirportViewModel> { AppModule22(this)(it) }
    viewModel<BookingViewModel> { BookingViewModelFactory(this)(it) }
    factory<TripPlanViewModel> { AppModule21(this)(it) }
    factory<TripMainViewModel> { AppModule23(this)(it) }
    factory<TripTemplateViewModel> { TripTemplateViewModelDefinition(this)(it) }
    // Only the request parameters reach MainViewModelDefinition, not the scope, so this call gives
    // it no way to resolve other definitions.
    viewModel<MainViewModel> { MainViewModelDefinition(it) }

    // preferences and helpers: one shared instance
    single<ValidateUtil> { ValidateUtilFactory(this)(it) }
    // A single is built once, so the parameters given on the first request decide the instance and
    // later parameters are ignored. The same holds for every single here that forwards it.
    single<PreferenceHelper> { PreferenceUtilFactory(this)(it) }
    // ProfilePreferences and CookieConditions receive the same PreferenceHelper instance.
    single<ProfilePreferences> { UserUtilFactory(this)(it) }
    single<CookieConditions> { ConsentUtilFactory(this)(it) }
    single<AuthPreferences> { TokenUtilFactory(this)(it) }

    // sources and repositories: one shared instance
    // As a single, SchedulerProvider is shared by every consumer that asks for it.
    single<SchedulerProvider> { AppModule41(it) }
    single<BiRepository> { BiRepositoryFactory(this)(it) }
    single<ProfileRepository> { AppModule46(this)(it) }
    single<AuthRepository> { AppModule43(this)(it) }
    single<SOSRepository> { AppModule42(this)(it) }
    single<ExploreSource> { AppModule44(this)(it) }
    single<FavoriteSource> { AppModule47(this)(it) }
    single<FeedDetailSource> { FeedRepositoryImplFactory(this)(it) }
    // get() resolves the constructor's parameter type from any loaded module, and the request's
    // parameters are not passed on. Resolution throws if no definition of that type is loaded.
    single<ServiceRepository> { ServiceRepositoryImpl(get()) }
    // This single is bound to the concrete CityListRepositoryImpl class, so consumers must ask for
    // that class by name. A request for an interface is not matched by this entry.
    single<CityListRepositoryImpl> { AppModule40(this)(it) }
    // RedeemCodeRepository2 and RedeemCodeRepository are distinct types, so each gets its own
    // single.
    single<RedeemCodeRepository2> { AppModule45(this)(it) }
    single<UploadSource> { UploadRepositoryFactory(this)(it) }
    single<PromotionRepository> { MarketRepositoryFactory(this)(it) }
    single<DealSource> { AppModule37(this)(it) }
    single<RedeemCodeRepository> { AppModule38(this)(it) }
    // no definition class of this package builds these two
    single<RedeemRepository> { RedeemRepositoryImpl(get()) }
    // With no type argument, the bound type is inferred from the lambda, which here is
    // ServiceSource.
    single { ServiceSource(get()) }
    single<FlightSearchRepository> { FlightRepositoryFactory(this)(it) }
    single<BookingRepository> { BookingRepositoryFactory(this)(it) }
}
