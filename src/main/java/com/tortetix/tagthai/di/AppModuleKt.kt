package com.tortetix.tagthai.di

import org.koin.dsl.module.module

val appModule = module(definition = AppModuleDefinition)

/**
 * Every type that the definitions below resolve with get must be declared in one of these.
 */
val allAppModule = listOf(
    appModule,
    remoteDataSourceModule,
    localDataSourceModule

)
