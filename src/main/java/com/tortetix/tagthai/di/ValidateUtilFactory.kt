/*
 * Creates a ValidateUtil whose one constructor argument is looked up by type in the held Koin
 * scope.
 */
package com.tortetix.tagthai.di

import com.tortetix.tagthai.util.ValidateUtil
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ValidateUtilFactory(val moduleDefinition: Scope) : Function1<DefinitionParameters, ValidateUtil> {
    /**
     * The DefinitionParameters argument is unused, so callers cannot pass values through it.
     */
    override fun invoke(it: DefinitionParameters): ValidateUtil {
        return ValidateUtil(
            moduleDefinition.get()
        )
    }

}
