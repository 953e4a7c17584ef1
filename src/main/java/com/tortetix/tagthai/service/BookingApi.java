package com.tortetix.tagthai.service;

import app.model.api.RequestBody;

import com.tortetix.tagthai.model.servicemodel.RequestBookingFlight;

import io.reactivex.Maybe;

import java.util.Map;


import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface BookingApi {
    @POST("v1/mobile/s/flight-booking")
    Maybe<String> getBookingPage(@Body RequestBody<RequestBookingFlight> requestBody, @HeaderMap Map<String, String> headers);
}
