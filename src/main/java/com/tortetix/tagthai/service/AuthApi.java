/*
 * Declares the Retrofit sign-in call, which POSTs the RequestAuth body with caller-supplied
 * headers and answers with the tokens as a Maybe.
 */
package com.tortetix.tagthai.service;

import com.tortetix.tagthai.model.servicemodel.RequestAuth;
import com.tortetix.tagthai.model.servicemodel.ResponseAuth;

import io.reactivex.Maybe;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/** Sign-in with email and password. */
public interface AuthApi {
    @POST("v1/mobile/auth/login")
    Maybe<ResponseAuth> login(@Body RequestAuth requestAuth, @HeaderMap Map<String, String> headers);
}
