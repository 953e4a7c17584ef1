/*
 * Implements SOSRepository by sending a wrapped list of SOS messages through DataWarperApi.
 */
package app.remote.repository

import app.model.api.RequestBody
import com.tortetix.tagthai.model.servicemodel.RequestSendSOSModel
import com.tortetix.tagthai.service.DataWarperApi

class SOSRepositoryImpl(
        private val dataWarperApi: DataWarperApi
) : SOSRepository {

    /**
     * The whole RequestBody, list included, reaches the API unchanged.
     */
    override fun sendMessageSOS(requestBody: RequestBody<List<RequestSendSOSModel>>) =
            dataWarperApi.sendMessageSOS(requestBody)
}
