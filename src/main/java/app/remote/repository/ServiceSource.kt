package app.remote.repository

import com.tortetix.tagthai.service.ServiceApi

/**
 * Holds the ServiceApi the deal list is read from; MarketListViewModel receives it as repo.
 */
class ServiceSource(
    @JvmField val service: ServiceApi
) {

}
