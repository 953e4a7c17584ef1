/*
 * Builds a MarketDetailViewModel for Koin: createMarketDetailViewModel resolves a DealSource and a
 * SchedulerProvider from the held scope and passes them to a new view model, and invoke only
 * delegates to it.
 */
package com.tortetix.tagthai.di

import app.remote.repository.DealSource
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.ui.market.marketdetail.MarketDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class MarketDetailViewModelFactory(private val scope: Scope) : (DefinitionParameters) -> MarketDetailViewModel {
    override fun invoke(it: DefinitionParameters): MarketDetailViewModel = createMarketDetailViewModel(it)
    fun createMarketDetailViewModel(it: DefinitionParameters): MarketDetailViewModel {
        val dealSource: DealSource = scope.get()
        val schedulerProvider: SchedulerProvider = scope.get()
        return MarketDetailViewModel(dealSource, schedulerProvider)
    }
}
