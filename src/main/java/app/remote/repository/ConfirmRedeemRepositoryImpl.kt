/*
 * Keeps the ServiceApi passed to its constructor; the class declares no methods.
 */
package app.remote.repository

import com.tortetix.tagthai.service.ServiceApi

class ConfirmRedeemRepositoryImpl(
    private val serviceApi: ServiceApi
) {
}
