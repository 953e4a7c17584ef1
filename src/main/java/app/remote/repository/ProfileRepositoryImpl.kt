/*
 * Holds ProfileApi, TransactionApi and MockApi from its constructor; the class declares no
 * methods.
 */
package app.remote.repository

import com.tortetix.tagthai.service.MockApi
import com.tortetix.tagthai.service.ProfileApi
import com.tortetix.tagthai.service.TransactionApi

class ProfileRepositoryImpl  (
    private val profileApi : ProfileApi,
    private val transactionApi : TransactionApi,
    private val mockApi : MockApi
) {
}
