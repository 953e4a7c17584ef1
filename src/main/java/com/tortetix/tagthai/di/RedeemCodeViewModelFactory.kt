/*
 * Creates a RedeemCodeViewModel for Koin from a RedeemRepository and a SchedulerProvider taken out
 * of the held scope, while invoke simply forwards to createRedeemCodeViewModel and the definition
 * parameters are never read.
 */
package com.tortetix.tagthai.di

import app.remote.repository.RedeemRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import app.market.redeem.RedeemCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RedeemCodeViewModelFactory(private val scope: Scope) : (DefinitionParameters) -> RedeemCodeViewModel {
    override fun invoke(it: DefinitionParameters): RedeemCodeViewModel = createRedeemCodeViewModel(it)
    fun createRedeemCodeViewModel(it: DefinitionParameters): RedeemCodeViewModel {
        val redeemRepository: RedeemRepository = scope.get()
        val schedulerProvider: SchedulerProvider = scope.get()
        return RedeemCodeViewModel(redeemRepository, schedulerProvider)
    }
}
