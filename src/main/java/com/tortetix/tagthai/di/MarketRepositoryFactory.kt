/*
 * Assembles a MarketRepositoryImpl from three APIs resolved out of the held scope: invoke
 * delegates to createMarketRepository, which looks up MockApi, MarketApi and RedeemApi and passes
 * them in constructor order.
 */
package com.tortetix.tagthai.di

import com.tortetix.tagthai.repo.MarketRepositoryImpl
import com.tortetix.tagthai.service.MarketApi
import com.tortetix.tagthai.service.MockApi
import com.tortetix.tagthai.service.RedeemApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class MarketRepositoryFactory(private val scope: Scope) : (DefinitionParameters) -> MarketRepositoryImpl {

    override fun invoke(it: DefinitionParameters): MarketRepositoryImpl = createMarketRepository(it)

    fun createMarketRepository(it: DefinitionParameters): MarketRepositoryImpl {
        // Each lookup is keyed by its declared type, so the three calls fetch distinct
        // definitions.
        val mockApi: MockApi = scope.get()
        val marketApi: MarketApi = scope.get()
        val redeemApi: RedeemApi = scope.get()

        return MarketRepositoryImpl(mockApi, marketApi, redeemApi)
    }
}
