/*
 * Retrofit declarations for the profile, the conditions, the OTP sign-up, the country list and the
 * Facebook sign-in, each returning an RxJava Maybe. Profile, condition and Facebook calls take a
 * header map from the caller. The two OTP calls and getCountry take no header parameter, so
 * nothing the caller holds is sent with them as a header.
 */
package com.tortetix.tagthai.service;

import app.model.api.RequestBody;
import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.businessmodel.Country;
import com.tortetix.tagthai.model.servicemodel.RequestAddCondition;
import com.tortetix.tagthai.model.servicemodel.RequestAuth;
import com.tortetix.tagthai.model.servicemodel.RequestProfileModel;
import com.tortetix.tagthai.model.servicemodel.ResponseAuth;
import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel;
import com.tortetix.tagthai.model.servicemodel.ResponseProfileModel;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The user's profile, sign-up with its OTP, the countries, the conditions to accept and the Facebook sign-in. */
public interface ProfileApi {
    @GET("v1/mobile/profile/get")
    Maybe<ResponseBody<List<ResponseProfileModel>>> getProfile(@HeaderMap Map<String, String> headers);

    @POST("v1/mobile/profile/update")
    Maybe<ResponseBody<List<ResponseProfileModel>>> updateProfile(@HeaderMap Map<String, String> headers, @Body RequestBody<List<RequestProfileModel>> requestBody);

    @POST("v1/mobile/profile/condition")
    Maybe<ResponseBody<List<ResponseProfileModel>>> addCondition(@HeaderMap Map<String, String> headers, @Body RequestBody<RequestAddCondition> requestBody);

    @GET("v1/mobile/conditions")
    Maybe<ResponseBody<List<ResponsePrivacyModel>>> getCondition(@HeaderMap Map<String, String> headers, @Query("lang") String lang, @Query("type") String type);

    @POST("v1/mobile/profile/otp/request")
    Maybe<ResponseBody<List<ResponseProfileModel>>> requestOTP(@Body RequestBody<List<RequestProfileModel>> requestBody);

    /**
     * Confirming takes the same body type as the request step but answers with ResponseAuth
     * entries rather than profiles.
     */
    @POST("v1/mobile/profile/otp/confirm")
    Maybe<ResponseBody<List<ResponseAuth>>> confirmOTP(@Body RequestBody<List<RequestProfileModel>> requestBody);

    @GET("v1/mobile/countries")
    Maybe<ResponseBody<List<Country>>> getCountry();

    /**
     * This is the only call here whose reply is ResponseAuth itself rather than a ResponseBody
     * wrapper, so callers read it without unwrapping.
     */
    @POST("v1/mobile/auth/facebook")
    Maybe<ResponseAuth> loginWithFacebook(@Body RequestBody<List<RequestAuth>> requestBody, @HeaderMap Map<String, String> headers);
}
