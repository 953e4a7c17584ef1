package com.tortetix.tagthai.di

import app.remote.repository.ExploreRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for ExploreRepositoryImpl; get() infers ExploreApi from the named parameter.
 */
class AppModule44(private val moduleDefinition: ModuleDefinition) : (ParameterList) -> ExploreRepositoryImpl {
    override fun invoke(parameters: ParameterList): ExploreRepositoryImpl =
            ExploreRepositoryImpl(
                    exploreApi = moduleDefinition.get()
            )
}
