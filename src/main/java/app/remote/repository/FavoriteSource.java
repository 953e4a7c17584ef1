/*
 * Declares the calls that list, add and remove favourites, each carrying the access token and user
 * id.
 */
package app.remote.repository;

import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.entities.FavoriteModel;

import io.reactivex.Maybe;

import java.util.List;

/** The favourite calls, implemented by FavoriteRepositoryImpl. */
public interface FavoriteSource extends FavoriteRepository {
    Maybe<ResponseBody<List<FavoriteModel>>> getFavoriteList(String accessToken, String userId);

    /**
     * An item is named by its id together with its type.
     */
    Maybe<ResponseBody<Object>> addFavorite(String id, String type, String accessToken, String userId);

    Maybe<ResponseBody<Object>> removeFavorite(String id, String type, String accessToken, String userId);
}
