package com.tortetix.tagthai.di

import app.remote.repository.DealSource
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.ui.market.marketdetail.MarketDetailViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Creates a new MarketDetailViewModel on every invocation; nothing is read from the passed
 * parameters.
 */
private class MarketDetailViewModelFactory(private val scope: ModuleDefinition) : (ParameterList) -> MarketDetailViewModel {
    override fun invoke(it: ParameterList): MarketDetailViewModel = createMarketDetailViewModel(it)
    fun createMarketDetailViewModel(it: ParameterList): MarketDetailViewModel {
        val dealSource: DealSource = scope.get()
        val schedulerProvider: SchedulerProvider = scope.get()
        // Argument order must match the constructor: deal source first, scheduler second.
        return MarketDetailViewModel(dealSource, schedulerProvider)
    }
}
