/*
 * Retrofit declaration of the flight search. The caller supplies every header as a map and a
 * RequestBody wrapping a list of search requests, and gets back a Maybe of a ResponseBody holding
 * a list of results.
 */
package com.tortetix.tagthai.service;

import app.model.api.RequestBody;
import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.businessmodel.FlightSearchResult;
import com.tortetix.tagthai.model.servicemodel.RequestSearchFlight;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/** Flight search: the searches of the request (one) answered with their flights. */
public interface FlightApi {
    @POST("v1/mobile/s/flight-search")
    Maybe<ResponseBody<List<FlightSearchResult>>> searchNewFlight(@HeaderMap Map<String, String> headers, @Body RequestBody<List<RequestSearchFlight>> requestBody);
}
