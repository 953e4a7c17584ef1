package com.tortetix.tagthai.service;

import kotlin.Metadata;
import app.model.bi.BiModel;
import app.model.api.RequestBody;
import app.model.api.ResponseBody;

import io.reactivex.Maybe;

import java.util.Map;


import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J:\u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u00032\u000e\b\u0001\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00072\u0014\b\u0001\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\n0\tH'\u00a8\u0006\u000b", d2 = {"Lcom/tortetix/tagthai/service/BiApi;", "", "sendBiModel", "Lio/reactivex/Maybe;", "Lcom/tortetix/tagthai/model/servicemodel/ResponseBody;", "Lcom/tortetix/tagthai/model/businessmodel/BiModel;", "requestBody", "Lcom/tortetix/tagthai/model/servicemodel/RequestBody;", "headers", "", "", "app_serverUatRelease"}, mv = {1, 1, 13})
public interface BiApi {
    @POST("v1/mobile/user/access/transaction")
    Maybe<ResponseBody<BiModel>> sendBiModel(@Body RequestBody<BiModel> requestBody, @HeaderMap Map<String, String> headers);
}
