package com.tortetix.tagthai.di

import app.market.list.MarketListViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for MarketListViewModel; ServiceSource and SchedulerProvider must both be
 * resolvable by type.
 */
class AppModule4(private val moduleDefinition: ModuleDefinition) : (ParameterList) -> MarketListViewModel {
    override fun invoke(parameters: ParameterList): MarketListViewModel =
            MarketListViewModel(
                    repo = moduleDefinition.get(),
                    schedulerProvider = moduleDefinition.get()
            )
}
