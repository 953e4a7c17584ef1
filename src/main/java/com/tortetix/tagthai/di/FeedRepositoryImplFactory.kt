package com.tortetix.tagthai.di

import com.tortetix.tagthai.repo.FeedRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FeedRepositoryImplFactory(val moduleDefinition: Scope) : Function1<DefinitionParameters, FeedRepositoryImpl> {
    /**
     * The DefinitionParameters is not read, so injection parameters cannot change this repository.
     */
    override fun invoke(it: DefinitionParameters): FeedRepositoryImpl {
        return FeedRepositoryImpl(
            moduleDefinition.get()
        )
    }

}
