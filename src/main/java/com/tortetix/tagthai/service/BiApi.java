package com.tortetix.tagthai.service;

import app.model.bi.BiModel;
import app.model.api.RequestBody;
import app.model.api.ResponseBody;

import io.reactivex.Maybe;

import java.util.Map;


import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface BiApi {
    @POST("v1/mobile/user/access/transaction")
    Maybe<ResponseBody<BiModel>> sendBiModel(@Body RequestBody<BiModel> requestBody, @HeaderMap Map<String, String> headers);
}
