package com.tortetix.tagthai.service;

import app.model.api.RequestBody;
import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.businessmodel.DreamModel;
import com.tortetix.tagthai.model.servicemodel.RequestCreateTrip;
import com.tortetix.tagthai.model.servicemodel.ResponseCreateTrip;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The trip service: dreams to plan around, and the user's trips. */
public interface TripApi {
    @GET("v1/mobile/s/dreams")
    Maybe<ResponseBody<List<DreamModel>>> getDreams(@Query("lang") String lang, @HeaderMap Map<String, String> headers);

    @POST("v1/mobile/s/trip/create")
    Maybe<ResponseBody<List<ResponseCreateTrip>>> createTrip(@Body RequestBody<RequestCreateTrip> requestBody, @HeaderMap Map<String, String> headers);

    @POST("v1/mobile/s/trip/edit")
    Maybe<ResponseBody<List<ResponseCreateTrip>>> editTrip(@Body RequestBody<RequestCreateTrip> requestBody, @HeaderMap Map<String, String> headers);
}
