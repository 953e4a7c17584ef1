package com.tortetix.tagthai.di

import com.tortetix.tagthai.util.ValidateUtil
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class ValidateUtilFactory(val moduleDefinition: ModuleDefinition) : Function1<ParameterList, ValidateUtil> {
    /**
     * Each invoke constructs a new ValidateUtil; its argument is resolved by parameter type.
     */
    override fun invoke(it: ParameterList): ValidateUtil {
        return ValidateUtil(
            moduleDefinition.get()
        )
    }

}
