/*
 * Keeps the ServiceApi given to its constructor; declares no methods.
 */
package app.remote.repository

import com.tortetix.tagthai.service.ServiceApi

class RedeemCodeRepositoryImpl(
    private val serviceApi: ServiceApi
) {

}
