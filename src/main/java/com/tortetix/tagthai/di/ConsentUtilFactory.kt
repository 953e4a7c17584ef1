package com.tortetix.tagthai.di

import com.tortetix.tagthai.util.ConsentUtil
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class ConsentUtilFactory(val moduleDefinition: ModuleDefinition) : Function1<ParameterList, ConsentUtil> {
    /**
     * A missing definition for the ConsentUtil argument type makes resolution fail inside invoke.
     */
    override fun invoke(it: ParameterList): ConsentUtil {
        return ConsentUtil(
            moduleDefinition.get()
        )
    }

}
