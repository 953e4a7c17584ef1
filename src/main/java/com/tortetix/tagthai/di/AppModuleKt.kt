/*
 * Collects appModule and the remote and local data source modules into one list.
 */
package com.tortetix.tagthai.di

val allAppModules = listOf(
    appModule,
    remoteDataSourceModule,
    localDataSourceModule

)
