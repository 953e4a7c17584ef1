package com.tortetix.tagthai.service;

import app.model.api.RequestBody;
import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.servicemodel.RequestSendSOSModel;
import com.tortetix.tagthai.model.servicemodel.ResponseSOSCustomerProfile;

import io.reactivex.Maybe;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The SOS call of the backend: sends the user's help message with the contact and location.
 */
public interface DataWarperApi {
    @POST("tagthai-backend/requestLertPolice")
    Maybe<ResponseBody<List<ResponseSOSCustomerProfile>>> sendMessageSOS(@Body RequestBody<List<RequestSendSOSModel>> requestBody);
}
