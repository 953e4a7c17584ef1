package app.remote.repository

import app.model.api.RequestBody
import com.tortetix.tagthai.model.servicemodel.RequestCreateTrip
import com.tortetix.tagthai.service.ExploreApi
import com.tortetix.tagthai.service.MockApi
import com.tortetix.tagthai.service.TripApi

/**
 * Needs TripApi, ExploreApi and MockApi, all resolved by AppModule45.
 */
class TripRepositoryImpl (
        private val tripApi : TripApi,
        private val exploreApi : ExploreApi,
        private val mockApi : MockApi
) : RedeemCodeRepository2 {
    override fun getDreams(lang: String, tokenType: String, accessToken: String) =
        tripApi.getDreams(lang, headers(tokenType, accessToken))

    override fun createTrip(requestCreateTrip: RequestCreateTrip, tokenType: String, accessToken: String) =
        tripApi.createTrip(RequestBody<RequestCreateTrip>(requestCreateTrip, null, 2), headers(tokenType, accessToken))

    override fun editTrip(requestCreateTrip: RequestCreateTrip, tokenType: String, accessToken: String) =
        tripApi.editTrip(RequestBody<RequestCreateTrip>(requestCreateTrip, null, 2), headers(tokenType, accessToken))

    private fun headers(tokenType: String, accessToken: String) =
        mapOf("Content-Type" to "application/json", "Authorization" to "$tokenType $accessToken")
}
