package com.tortetix.tagthai.di

import app.remote.repository.FavoriteRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Each get() infers its type from the named parameter, so FavoriteApi and ExploreApi must be
 * registered.
 */
class AppModule47(private val moduleDefinition: ModuleDefinition) : (ParameterList) -> FavoriteRepositoryImpl {
    override fun invoke(parameters: ParameterList): FavoriteRepositoryImpl =
            FavoriteRepositoryImpl(
                    favoriteApi = moduleDefinition.get(),
                    exploreApi = moduleDefinition.get()
            )
}
