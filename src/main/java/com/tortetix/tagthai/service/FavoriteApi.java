/*
 * Retrofit declarations for listing, adding and removing favourites, each returning an RxJava
 * Maybe of a ResponseBody. Unlike the other service interfaces, the access token goes in a single
 * accessToken header and the user id goes in a userId query parameter.
 */
package com.tortetix.tagthai.service;

import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.entities.FavoriteModel;

import io.reactivex.Maybe;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The signed-in user's favourites (the user is the one the access token was issued to). */
public interface FavoriteApi {
    @GET("v1/mobile/favorite/list")
    Maybe<ResponseBody<List<FavoriteModel>>> getFavoriteList(@Header("accessToken") String accessToken, @Query("userId") String userId);

    /**
     * Add and remove share one signature and differ only in path, so a caller passes the same id,
     * type, token and user id to either.
     */
    @POST("v1/mobile/favorite/add")
    Maybe<ResponseBody<Object>> addFavorite(@Query("id") String id, @Query("type") String type,
            @Header("accessToken") String accessToken, @Query("userId") String userId);

    @POST("v1/mobile/favorite/remove")
    Maybe<ResponseBody<Object>> removeFavorite(@Query("id") String id, @Query("type") String type,
            @Header("accessToken") String accessToken, @Query("userId") String userId);
}
