package com.tortetix.tagthai.di

import app.remote.repository.RedeemRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import app.market.redeem.RedeemCodeViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Creates a new RedeemCodeViewModel on every invocation; both dependencies are resolved from scope
 * before construction.
 */
private class RedeemCodeViewModelFactory(private val scope: ModuleDefinition) : (ParameterList) -> RedeemCodeViewModel {
    override fun invoke(it: ParameterList): RedeemCodeViewModel = createRedeemCodeViewModel(it)
    fun createRedeemCodeViewModel(it: ParameterList): RedeemCodeViewModel {
        // This requests RedeemRepository, not RedeemCodeRepository.
        val redeemRepository: RedeemRepository = scope.get()
        val schedulerProvider: SchedulerProvider = scope.get()
        return RedeemCodeViewModel(redeemRepository, schedulerProvider)
    }
}
