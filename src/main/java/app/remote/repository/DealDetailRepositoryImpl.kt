/*
 * Implements DealSource by forwarding a deal detail lookup to ServiceApi, returning its Maybe
 * unchanged.
 */
package app.remote.repository

import app.model.api.RequestDealDetailModel
import com.tortetix.tagthai.model.servicemodel.ResponseDealDetail
import com.tortetix.tagthai.service.ServiceApi
import io.reactivex.Maybe

class DealDetailRepositoryImpl(
    private val serviceApi: ServiceApi
) : DealSource {
    /**
     * Both ids are wrapped in a RequestDealDetailModel whose third argument is always 0; nothing
     * is subscribed here.
     */
    override fun fetchDealDetail(dealId: String, deviceId: String): Maybe<ResponseDealDetail> =
        serviceApi.getDealDetail(RequestDealDetailModel(dealId, deviceId, 0))
}
