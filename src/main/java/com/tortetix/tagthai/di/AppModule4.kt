/*
 * Builds a MarketListViewModel from the Scope; each get() infers its type from the constructor
 * parameter, so ServiceSource and SchedulerProvider must be resolvable.
 */
package com.tortetix.tagthai.di

import app.market.list.MarketListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AppModule4(private val moduleDefinition: Scope) : (DefinitionParameters) -> MarketListViewModel {
    override fun invoke(parameters: DefinitionParameters): MarketListViewModel =
            MarketListViewModel(
                    moduleDefinition.get(),
                    moduleDefinition.get()
            )
}
