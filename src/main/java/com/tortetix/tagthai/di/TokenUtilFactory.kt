package com.tortetix.tagthai.di

import com.tortetix.tagthai.util.TokenUtil
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class TokenUtilFactory(val moduleDefinition: ModuleDefinition) : Function1<ParameterList, TokenUtil> {
    /**
     * Both TokenUtil arguments are resolved by type; the passed ParameterList is unused.
     */
    override fun invoke(it: ParameterList): TokenUtil {
        return TokenUtil(
            moduleDefinition.get()
            , moduleDefinition.get()
        )
    }

}
