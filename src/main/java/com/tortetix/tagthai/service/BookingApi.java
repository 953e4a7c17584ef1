package com.tortetix.tagthai.service;

import kotlin.Metadata;
import app.model.api.RequestBody;

import com.tortetix.tagthai.model.servicemodel.RequestBookingFlight;

import io.reactivex.Maybe;

import java.util.Map;


import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\0\bf\u0018\u00002\u00020\u0001J4\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u000e\b\u0001\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0014\b\u0001\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00040\tH'\u00a8\u0006\n", d2 = {"Lcom/tortetix/tagthai/service/BookingApi;", "", "getBookingPage", "Lio/reactivex/Maybe;", "", "requestBody", "Lcom/tortetix/tagthai/model/servicemodel/RequestBody;", "Lcom/tortetix/tagthai/model/servicemodel/RequestBookingFlight;", "headers", "", "app_serverUatRelease"}, mv = {1, 1, 13})
public interface BookingApi {
    @POST("v1/mobile/s/flight-booking")
    Maybe<String> getBookingPage(@Body RequestBody<RequestBookingFlight> requestBody, @HeaderMap Map<String, String> headers);
}
