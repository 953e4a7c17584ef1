package app.remote.repository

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
) {
}
