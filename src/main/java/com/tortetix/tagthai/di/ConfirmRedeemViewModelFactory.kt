package com.tortetix.tagthai.di

import app.remote.repository.RedeemCodeRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import app.market.redeem.ConfirmRedeemViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Creates a new ConfirmRedeemViewModel on every invocation from two scope lookups.
 */
private class ConfirmRedeemViewModelFactory(private val scope: ModuleDefinition) : (ParameterList) -> ConfirmRedeemViewModel {
    override fun invoke(it: ParameterList): ConfirmRedeemViewModel = createConfirmRedeemViewModel(it)
    fun createConfirmRedeemViewModel(it: ParameterList): ConfirmRedeemViewModel {
        // This requests RedeemCodeRepository, unlike RedeemCodeViewModel, which takes
        // RedeemRepository.
        val redeemCodeRepository: RedeemCodeRepository = scope.get()
        val schedulerProvider: SchedulerProvider = scope.get()
        return ConfirmRedeemViewModel(redeemCodeRepository, schedulerProvider)
    }
}
