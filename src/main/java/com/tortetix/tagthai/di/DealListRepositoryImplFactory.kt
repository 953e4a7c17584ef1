/*
 * Builds a DealListRepositoryImpl by resolving its single constructor argument from the held Koin
 * scope.
 */
package com.tortetix.tagthai.di

import com.tortetix.tagthai.repo.DealListRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class DealListRepositoryImplFactory(val moduleDefinition: Scope) : Function1<DefinitionParameters, DealListRepositoryImpl> {
    /**
     * The DefinitionParameters argument is never read, so injection parameters cannot change this
     * repository.
     */
    override fun invoke(it: DefinitionParameters): DealListRepositoryImpl {
        return DealListRepositoryImpl(
            moduleDefinition.get()
        )
    }

}
