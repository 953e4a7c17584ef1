package com.tortetix.tagthai.di

import com.tortetix.tagthai.util.UserUtil
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class UserUtilFactory(val moduleDefinition: ModuleDefinition) : Function1<ParameterList, UserUtil> {
    /**
     * Koin resolves the one UserUtil argument by type; invoke ignores ParameterList.
     */
    override fun invoke(it: ParameterList): UserUtil {
        return UserUtil(
            moduleDefinition.get()
        )
    }

}
