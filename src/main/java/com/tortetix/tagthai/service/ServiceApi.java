package com.tortetix.tagthai.service;

import app.model.api.EmptyModel;
import app.model.api.RequestConfirmRedeemModel;
import app.model.api.RequestDealDetailModel;
import app.model.api.RequestRedeemCodeModel;
import app.model.api.ResponseCityList;
import app.model.api.ResponseConfirmRedeem;
import app.model.api.ResponseFeedDetail;
import app.model.api.ResponseRedeemCode;

import com.tortetix.tagthai.model.servicemodel.RequestSendSOSModel;
import com.tortetix.tagthai.model.servicemodel.ResponseDealDetail;
import com.tortetix.tagthai.model.servicemodel.ResponseDealList;

import io.reactivex.Maybe;

import java.util.List;


import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServiceApi {
    @POST("tagthai-backend/confirmRedeem")
    Maybe<ResponseConfirmRedeem> confirmRedeem(@Body RequestConfirmRedeemModel requestConfirmRedeemModel);

    @POST("tagthai-backend/custProfile")
    Maybe<Object> custormerProfile(@Body EmptyModel requestSOSCustomerProfile);

    @GET("tagthai-backend/cityList")
    Maybe<ResponseCityList> getCityList(@Query("language") String language);

    @POST("tagthai-backend/dealDetail")
    Maybe<ResponseDealDetail> getDealDetail(@Body RequestDealDetailModel requestDealDetailModel);

    @GET("tagthai-backend/dealList")
    Maybe<ResponseDealList> getDealList(@Query("language") String language);

    @GET("tagthai-backend/feedDetail")
    Maybe<ResponseFeedDetail> getFeedDetail(@Query("feedId") int feedId);

    @GET("tagthai-backend/feedList")
    Maybe<Object> getFeedList(@Query("language") String language, @Query("cityId") String cityId);

    @POST("tagthai-backend/redeemCode")
    Maybe<ResponseRedeemCode> getRedeemCode(@Body RequestRedeemCodeModel requestRedeemCodeModel);

    @GET("photos/")
    Maybe<List<String>> getUser();

    @POST("tagthai-backend/requestLertPolice")
    Maybe<Object> sendMessageSOS(@Body RequestSendSOSModel requestSendSOSModel);

    @POST("tagthai-backend/updCustProfile")
    Maybe<Object> updateCustomerProfile(@Body EmptyModel requestSOSCustomerProfile);
}
