/*
 * Builds FavoriteRepositoryImpl on each invoke, resolving FavoriteApi and ExploreApi from the
 * Scope by named argument; both must be registered, and parameters are ignored.
 */
package com.tortetix.tagthai.di

import app.remote.repository.FavoriteRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule47(private val moduleDefinition: Scope) : (DefinitionParameters) -> FavoriteRepositoryImpl {
    override fun invoke(parameters: DefinitionParameters): FavoriteRepositoryImpl =
            FavoriteRepositoryImpl(
                    favoriteApi = moduleDefinition.get(),
                    exploreApi = moduleDefinition.get()
            )
}
