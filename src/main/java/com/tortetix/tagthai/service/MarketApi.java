/*
 * Retrofit declarations for market promotions and saved promotions. Every call takes its headers
 * as a caller-supplied map, so this interface adds no authentication itself, and every call
 * returns an RxJava Maybe wrapping a ResponseBody.
 */
package com.tortetix.tagthai.service;

import app.model.api.RequestBody;
import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.businessmodel.FavoritePromotion;
import com.tortetix.tagthai.model.businessmodel.PromotionModel;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Promotions of the market and the user's saved promotions. */
public interface MarketApi {
    /**
     * promotionCateId is declared boolean, so Retrofit sends the query value as the text true or
     * false.
     */
    @GET("v1/mobile/market/promotion")
    Maybe<ResponseBody<List<PromotionModel>>> getPromotionList(@Query("language") String lang, @Query("promotionCateId") boolean promotionCateId, @HeaderMap Map<String, String> headers);

    @GET("v1/mobile/market/promotion/detail")
    Maybe<ResponseBody<List<PromotionModel>>> getPromotionDetail(@Query("language") String lang, @Query("promotionId") String id, @HeaderMap Map<String, String> headers);

    @GET("v1/mobile/market/promotion/favorite")
    Maybe<ResponseBody<List<FavoritePromotion>>> getFavoritePromotionList(@HeaderMap Map<String, String> headers);

    @POST("v1/mobile/market/promotion/favorite/add")
    Maybe<ResponseBody<List<FavoritePromotion>>> addFavoritePromotion(@Body RequestBody<List<FavoritePromotion>> request, @HeaderMap Map<String, String> headers);

    /**
     * Removal uses HTTP DELETE with the promotion id as a query parameter, while adding posts a
     * list in the body; this reply carries a single FavoritePromotion, not a list.
     */
    @DELETE("v1/mobile/market/promotion/favorite/remove")
    Maybe<ResponseBody<FavoritePromotion>> unFavoritePromotion(@Query("promotionId") String promotionId, @HeaderMap Map<String, String> headers);
}
