/*
 * Implements RedeemCodeRepository2 by forwarding trip calls to TripApi, each with a header map
 * that headers builds from the caller's token type and access token. Create and edit wrap the trip
 * in a RequestBody whose second field is null and third is 2, while delete takes a body the caller
 * has built. Every method returns TripApi's result unchanged and does no mapping or error handling
 * of its own, so any new endpoint should follow the same pattern of passing headers(tokenType,
 * accessToken).
 */
package app.remote.repository

import app.model.api.RequestBody
import com.tortetix.tagthai.model.servicemodel.RequestAddActivities
import com.tortetix.tagthai.model.servicemodel.RequestDeleteComingTrip
import com.tortetix.tagthai.model.servicemodel.RequestCreateTrip
import com.tortetix.tagthai.service.ExploreApi
import com.tortetix.tagthai.service.MockApi
import com.tortetix.tagthai.service.TripApi

class TripRepositoryImpl (
        private val tripApi : TripApi,
        private val exploreApi : ExploreApi,
        private val mockApi : MockApi
) : RedeemCodeRepository2 {
    override fun getDreams(lang: String, tokenType: String, accessToken: String) =
        tripApi.getDreams(lang, headers(tokenType, accessToken))

    /**
     * Wraps the trip as RequestBody(requestCreateTrip, null, 2); editTrip below builds the same
     * body, so only the TripApi endpoint differs.
     */
    override fun createTrip(requestCreateTrip: RequestCreateTrip, tokenType: String, accessToken: String) =
        tripApi.createTrip(RequestBody<RequestCreateTrip>(requestCreateTrip, null, 2), headers(tokenType, accessToken))

    override fun editTrip(requestCreateTrip: RequestCreateTrip, tokenType: String, accessToken: String) =
        tripApi.editTrip(RequestBody<RequestCreateTrip>(requestCreateTrip, null, 2), headers(tokenType, accessToken))

    /** The user's trips, ongoing and coming (TripMainViewModel reads them from this class). */
    fun searchTripMain(tokenType: String, accessToken: String, lang: String) =
        tripApi.searchTripMain(lang, headers(tokenType, accessToken))

    /**
     * Unlike create and edit, the caller supplies the RequestBody here, and tokenType and
     * accessToken come before body in the parameter list.
     */
    fun deleteTrips(tokenType: String, accessToken: String, body: RequestBody<RequestDeleteComingTrip>) =
        tripApi.deleteTrips(body, headers(tokenType, accessToken))

    override fun fetchTripPlan(tripId: String, lang: String, day: String, tokenType: String, accessToken: String) =
        tripApi.fetchTripPlan(tripId, lang, day, headers(tokenType, accessToken))

    override fun removeActivity(tripId: String, seq: Int, day: String, tokenType: String, accessToken: String) =
        tripApi.removeActivity(tripId, seq, day, headers(tokenType, accessToken))

    override fun suggestContent(latitudeMe: Double, longitudeMe: Double, latitudeContent: Double, longitudeContent: Double,
                                lang: String, tokenType: String, accessToken: String) =
        tripApi.suggestContent(latitudeMe, longitudeMe, latitudeContent, longitudeContent, lang, headers(tokenType, accessToken))

    override fun addActivities(request: RequestAddActivities, tokenType: String, accessToken: String) =
        tripApi.addActivities(request, headers(tokenType, accessToken))

    /**
     * Example: tokenType "Bearer" and accessToken "abc" give Authorization "Bearer abc", joined by
     * one space; Content-Type is always application/json.
     */
    private fun headers(tokenType: String, accessToken: String) =
        mapOf("Content-Type" to "application/json", "Authorization" to "$tokenType $accessToken")
}
