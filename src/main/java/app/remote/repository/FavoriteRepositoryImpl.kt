/*
 * Implements FavoriteSource by forwarding list, add and remove calls to FavoriteApi with the
 * caller's token and user id.
 */
package app.remote.repository

import com.tortetix.tagthai.service.ExploreApi
import com.tortetix.tagthai.service.FavoriteApi

class FavoriteRepositoryImpl (private val favoriteApi: FavoriteApi,
private val exploreApi: ExploreApi) : FavoriteSource {
    override fun getFavoriteList(accessToken: String?, userId: String?) = favoriteApi.getFavoriteList(accessToken, userId)

    /**
     * Add and remove take the same id, type, token and user id; nullable values reach FavoriteApi
     * unchecked.
     */
    override fun addFavorite(id: String?, type: String?, accessToken: String?, userId: String?) =
        favoriteApi.addFavorite(id, type, accessToken, userId)

    override fun removeFavorite(id: String?, type: String?, accessToken: String?, userId: String?) =
        favoriteApi.removeFavorite(id, type, accessToken, userId)
}
