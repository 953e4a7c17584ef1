/*
 * Retrofit declaration of the user's purchase history, fetched one page at a time: page and
 * pageSize go as integer query parameters beside the language, and headers come from the caller.
 */
package com.tortetix.tagthai.service;

import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.servicemodel.ResponsePurchaseList;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

/** The user's purchases. */
public interface TransactionApi {
    @GET("v1/mobile/profile/purchase")
    Maybe<ResponseBody<List<ResponsePurchaseList>>> purchaseList(@Query("lang") String lang, @Query("page") int page, @Query("pageSize") int pageSize, @HeaderMap Map<String, String> headers);
}
