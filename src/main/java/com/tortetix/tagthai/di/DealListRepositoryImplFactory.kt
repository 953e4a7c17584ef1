package com.tortetix.tagthai.di

import com.tortetix.tagthai.repo.DealListRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class DealListRepositoryImplFactory(val moduleDefinition: ModuleDefinition) : Function1<ParameterList, DealListRepositoryImpl> {
    /**
     * Its one dependency is looked up by the constructor parameter's declared type.
     */
    override fun invoke(it: ParameterList): DealListRepositoryImpl {
        return DealListRepositoryImpl(
            moduleDefinition.get()
        )
    }

}
