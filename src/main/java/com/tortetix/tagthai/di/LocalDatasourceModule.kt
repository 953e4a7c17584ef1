package com.tortetix.tagthai.di

import android.content.Context
import app.db.AirlineDao
import app.db.AirportDao
import app.db.CityDao
import app.db.FavoriteDao
import com.tortetix.tagthai.db.AppDatabase
import org.koin.dsl.module.module

val localDataSourceModule = module {
    // The Context is resolved from Koin, so one must be registered before the database is first
    // requested.
    single { provideDatabase(get()) }

    // Each DAO resolves the single AppDatabase above, so all DAOs share one database.
    single { provideAirportDao(get()) }
    single { provideCityDao(get()) }
    single { provideAirlineDao(get()) }
    single { provideFavoriteDao(get()) }
}

fun provideDatabase(context: Context): AppDatabase {
    return AppDatabase.getInstance(context)
}

fun provideAirportDao(appDatabase: AppDatabase): AirportDao = appDatabase.airportDao()
fun provideCityDao(appDatabase: AppDatabase): CityDao = appDatabase.cityDao()
fun provideAirlineDao(appDatabase: AppDatabase): AirlineDao = appDatabase.airlineDao()
fun provideFavoriteDao(appDatabase: AppDatabase): FavoriteDao = appDatabase.favoriteDao()
