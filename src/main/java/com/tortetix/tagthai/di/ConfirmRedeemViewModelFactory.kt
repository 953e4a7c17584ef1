/*
 * Creates a ConfirmRedeemViewModel for Koin: invoke forwards to createConfirmRedeemViewModel,
 * which resolves the RedeemCodeRepository and SchedulerProvider from the scope and returns a new
 * view model on each call.
 */
package com.tortetix.tagthai.di

import app.remote.repository.RedeemCodeRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import app.market.redeem.ConfirmRedeemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ConfirmRedeemViewModelFactory(private val scope: Scope) : (DefinitionParameters) -> ConfirmRedeemViewModel {
    override fun invoke(it: DefinitionParameters): ConfirmRedeemViewModel = createConfirmRedeemViewModel(it)
    fun createConfirmRedeemViewModel(it: DefinitionParameters): ConfirmRedeemViewModel {
        // Each lookup fails at creation time if the scope has no matching definition.
        val redeemCodeRepository: RedeemCodeRepository = scope.get()
        val schedulerProvider: SchedulerProvider = scope.get()
        return ConfirmRedeemViewModel(redeemCodeRepository, schedulerProvider)
    }
}
