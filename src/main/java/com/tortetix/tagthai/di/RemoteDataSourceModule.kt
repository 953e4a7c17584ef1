/*
 * Koin definitions for the network stack: one OkHttpClient, one Retrofit built on it, and one
 * proxy per API interface created from that Retrofit. Each single is built lazily on first request
 * and then shared. Every API therefore uses the same client, base URL, converters and timeout.
 * Retrofit gets the client, and each API gets Retrofit, through get().
 */
package com.tortetix.tagthai.di

import com.tortetix.tagthai.service.AuthApi
import com.tortetix.tagthai.service.BiApi
import com.tortetix.tagthai.service.BookingApi
import com.tortetix.tagthai.service.FlightApi
import com.tortetix.tagthai.service.MockApi
import com.tortetix.tagthai.service.ProfileApi
import com.tortetix.tagthai.service.TransactionApi
import com.tortetix.tagthai.service.DataWarperApi
import com.tortetix.tagthai.service.ExploreApi
import com.tortetix.tagthai.service.FavoriteApi
import com.tortetix.tagthai.service.ServiceApi
import com.tortetix.tagthai.service.TripApi
import com.tortetix.tagthai.service.UploadImgApi
import com.tortetix.tagthai.service.MarketApi
import com.tortetix.tagthai.service.RedeemApi
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/** The app's server: the replacement backend of stubs/ on this machine. */
const val BASE_URL = "http://127.0.0.1:8765/"

val remoteDataSourceModule = module {
    // callTimeout caps the whole call, from connect to reading the body, at 30 seconds. The
    // connect, read and write timeouts stay at OkHttp's defaults.
    single { OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build() }
    // Scalars first: an API method that returns String gets the body text as it is.
    single {
        // Retrofit tries converters in the order they were added, and Gson accepts any type, so a
        // converter placed after it would never be reached. The RxJava2 call adapter is created
        // without a scheduler, so requests run on the thread that subscribes.
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(get())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    // the API interfaces, one line each
    single { get<Retrofit>().create(BiApi::class.java) }
    single { get<Retrofit>().create(ProfileApi::class.java) }
    single { get<Retrofit>().create(AuthApi::class.java) }
    single { get<Retrofit>().create(TransactionApi::class.java) }
    single { get<Retrofit>().create(MockApi::class.java) }
    single { get<Retrofit>().create(DataWarperApi::class.java) }
    single { get<Retrofit>().create(ExploreApi::class.java) }
    single { get<Retrofit>().create(FavoriteApi::class.java) }
    single { get<Retrofit>().create(ServiceApi::class.java) }
    single { get<Retrofit>().create(TripApi::class.java) }
    single { get<Retrofit>().create(UploadImgApi::class.java) }
    single { get<Retrofit>().create(MarketApi::class.java) }
    single { get<Retrofit>().create(RedeemApi::class.java) }
    single { get<Retrofit>().create(FlightApi::class.java) }
    // Koin resolves these by type, so a second definition of an interface already listed would
    // clash with the first.
    single { get<Retrofit>().create(BookingApi::class.java) }
}
