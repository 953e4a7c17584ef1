package com.tortetix.tagthai.service;

import kotlin.Metadata;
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

@Metadata(d1 = "\0v\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0018\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u00032\b\b\u0001\u0010\n\u001a\u00020\u000bH'J\u0018\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u00032\b\b\u0001\u0010\u000e\u001a\u00020\u000fH'J\u0018\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00110\u00032\b\b\u0001\u0010\u0012\u001a\u00020\u0005H'J\u0018\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00140\u00032\b\b\u0001\u0010\u0015\u001a\u00020\u0016H'J\u0018\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00180\u00032\b\b\u0001\u0010\u0012\u001a\u00020\u0005H'J\u0018\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001a0\u00032\b\b\u0001\u0010\u001b\u001a\u00020\u001cH'J\"\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001e0\u00032\b\b\u0001\u0010\u0012\u001a\u00020\u00052\b\b\u0001\u0010\u001f\u001a\u00020\u0005H'J\u0018\u0010 \u001a\b\u0012\u0004\u0012\u00020!0\u00032\b\b\u0001\u0010\"\u001a\u00020#H'J\u0018\u0010$\u001a\b\u0012\u0004\u0012\u00020\r0\u00032\b\b\u0001\u0010%\u001a\u00020&H'J\u0018\u0010'\u001a\b\u0012\u0004\u0012\u00020\r0\u00032\b\b\u0001\u0010\u000e\u001a\u00020\u000fH'R \u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u00038gX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006(", d2 = {"Lcom/tortetix/tagthai/service/ServiceApi;", "", "user", "Lio/reactivex/Maybe;", "", "", "getUser", "()Lio/reactivex/Maybe;", "confirmRedeem", "Lcom/tortetix/tagthai/model/servicemodel/ResponseConfirmRedeem;", "requestConfirmRedeemModel", "Lcom/tortetix/tagthai/model/servicemodel/RequestConfirmRedeemModel;", "custormerProfile", "Lcom/tortetix/tagthai/model/servicemodel/ResponseSOSCustomerProfile;", "requestSOSCustomerProfile", "Lcom/tortetix/tagthai/model/servicemodel/RequestCustomerProfileModel;", "getCityList", "Lcom/tortetix/tagthai/model/servicemodel/ResponseCityList;", "language", "getDealDetail", "Lcom/tortetix/tagthai/model/servicemodel/ResponseDealDetail;", "requestDealDetailModel", "Lcom/tortetix/tagthai/model/servicemodel/RequestDealDetailModel;", "getDealList", "Lcom/tortetix/tagthai/model/servicemodel/ResponseDealList;", "getFeedDetail", "Lcom/tortetix/tagthai/model/servicemodel/ResponseFeedDetail;", "feedId", "", "getFeedList", "Lcom/tortetix/tagthai/model/servicemodel/ResponeFeedList;", "cityId", "getRedeemCode", "Lcom/tortetix/tagthai/model/servicemodel/ResponseRedeemCode;", "requestRedeemCodeModel", "Lcom/tortetix/tagthai/model/servicemodel/RequestRedeemCodeModel;", "sendMessageSOS", "requestSendSOSModel", "Lcom/tortetix/tagthai/model/servicemodel/RequestSendSOSModel;", "updateCustomerProfile", "app_serverUatRelease"}, mv = {1, 1, 13})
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
