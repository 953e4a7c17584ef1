package app.remote.repository

import com.tortetix.tagthai.service.ExploreApi
import com.tortetix.tagthai.service.FavoriteApi

/**
 * Needs FavoriteApi and ExploreApi, both resolved by AppModule47.
 */
class FavoriteRepositoryImpl (private val favoriteApi: FavoriteApi,
private val exploreApi: ExploreApi) {
}
