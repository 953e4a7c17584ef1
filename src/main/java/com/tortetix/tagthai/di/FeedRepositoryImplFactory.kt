package com.tortetix.tagthai.di

import com.tortetix.tagthai.repo.FeedRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class FeedRepositoryImplFactory(val moduleDefinition: ModuleDefinition) : Function1<ParameterList, FeedRepositoryImpl> {
    /**
     * The ParameterList is not read, so injection parameters cannot change this repository.
     */
    override fun invoke(it: ParameterList): FeedRepositoryImpl {
        return FeedRepositoryImpl(
            moduleDefinition.get()
        )
    }

}
