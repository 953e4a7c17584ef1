/*
 * Koin module that builds one shared AppDatabase from an injected Context and exposes its four
 * DAOs and two repository interfaces as singletons. Koin resolves get() calls lazily, so the
 * database is first built when something first requests it or any DAO.
 */
package com.tortetix.tagthai.di

import android.content.Context
import app.db.AirlineDao
import app.db.AirportDao
import app.db.CityDao
import app.db.FavoriteDao
import app.remote.repository.AirportRepository
import app.remote.repository.AirportRepository2
import com.tortetix.tagthai.db.AppDatabase
import org.koin.dsl.module

val localDataSourceModule = module {
    // get() needs a Context definition in the Koin graph, or resolution fails when this singleton
    // is first requested.
    single { provideDatabase(get()) }

    single { provideAirportDao(get()) }
    single { provideCityDao(get()) }
    single { provideAirlineDao(get()) }
    single { provideFavoriteDao(get()) }

    // repositories over the DAOs above
    single<AirportRepository> { AirportRepositoryFactory(this)(it) }
    single<AirportRepository2> { WarperRepositoryFactory(this)(it) }
}

fun provideDatabase(context: Context): AppDatabase {
    return AppDatabase.getInstance(context)
}

/**
 * Every DAO provider receives the same cached AppDatabase singleton.
 */
fun provideAirportDao(appDatabase: AppDatabase): AirportDao = appDatabase.airportDao()
fun provideCityDao(appDatabase: AppDatabase): CityDao = appDatabase.cityDao()
fun provideAirlineDao(appDatabase: AppDatabase): AirlineDao = appDatabase.airlineDao()
fun provideFavoriteDao(appDatabase: AppDatabase): FavoriteDao = appDatabase.favoriteDao()
