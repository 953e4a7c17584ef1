/*
 * Retrofit declaration for redeeming a promotion: a POST whose language and promotion id travel as
 * query parameters rather than a body, with a caller-supplied header map, answered by a list of
 * redeem results.
 */
package com.tortetix.tagthai.service;

import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.servicemodel.ResponsePromotionRedeemModel;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Redeem codes of promotions. */
public interface RedeemApi {
    @POST("v1/mobile/market/promotion/redeem")
    Maybe<ResponseBody<List<ResponsePromotionRedeemModel>>> getPromotionRedeem(@Query("language") String lang, @Query("promotionId") String promotionId, @HeaderMap Map<String, String> headers);
}
