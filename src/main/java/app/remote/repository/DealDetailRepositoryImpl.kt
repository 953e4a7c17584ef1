package app.remote.repository

import com.tortetix.tagthai.service.ServiceApi

/**
 * Receives its ServiceApi through the constructor; AppModule37 builds each instance.
 */
class DealDetailRepositoryImpl(
    private val serviceApi: ServiceApi
) {
}
