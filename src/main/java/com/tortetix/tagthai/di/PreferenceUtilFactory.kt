package com.tortetix.tagthai.di

import com.tortetix.tagthai.util.PreferenceUtil
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class PreferenceUtilFactory(val moduleDefinition: ModuleDefinition) : Function1<ParameterList, PreferenceUtil> {
    /**
     * The dependency is resolved when invoke runs, not when this factory is built.
     */
    override fun invoke(it: ParameterList): PreferenceUtil {
        return PreferenceUtil(
            moduleDefinition.get()
        )
    }

}
