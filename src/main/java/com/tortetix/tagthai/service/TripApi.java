/*
 * Retrofit declarations for the trip service: dreams, creating, editing, listing and deleting
 * trips, per-day plans, adding and removing activities, and suggestions. Every call takes a
 * caller-supplied header map and returns an RxJava Maybe of a ResponseBody.
 */
package com.tortetix.tagthai.service;

import app.model.api.RequestBody;
import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.businessmodel.DreamModel;
import com.tortetix.tagthai.model.businessmodel.SuggestModel;
import com.tortetix.tagthai.model.businessmodel.Trip;
import com.tortetix.tagthai.model.servicemodel.RequestAddActivities;
import com.tortetix.tagthai.model.servicemodel.RequestDeleteComingTrip;
import com.tortetix.tagthai.model.servicemodel.RequestCreateTrip;
import com.tortetix.tagthai.model.servicemodel.ResponseCreateTrip;
import com.tortetix.tagthai.model.servicemodel.ResponseTripMain;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The trip service: dreams to plan around, the user's trips and their plans by day, public trip templates. */
public interface TripApi {
    @GET("v1/mobile/s/dreams")
    Maybe<ResponseBody<List<DreamModel>>> getDreams(@Query("lang") String lang, @HeaderMap Map<String, String> headers);

    /**
     * Create and edit send the same RequestCreateTrip body and expect the same response type; only
     * the path tells the server which one to do.
     */
    @POST("v1/mobile/s/trip/create")
    Maybe<ResponseBody<List<ResponseCreateTrip>>> createTrip(@Body RequestBody<RequestCreateTrip> requestBody, @HeaderMap Map<String, String> headers);

    @POST("v1/mobile/s/trip/edit")
    Maybe<ResponseBody<List<ResponseCreateTrip>>> editTrip(@Body RequestBody<RequestCreateTrip> requestBody, @HeaderMap Map<String, String> headers);

    @GET("v1/mobile/s/trip/list")
    Maybe<ResponseBody<List<ResponseTripMain>>> searchTripMain(@Query("lang") String lang, @HeaderMap Map<String, String> headers);

    /**
     * The payload type is Object, so this call offers no typed result to read back.
     */
    @POST("v1/mobile/s/trip/delete")
    Maybe<ResponseBody<Object>> deleteTrips(@Body RequestBody<RequestDeleteComingTrip> requestBody, @HeaderMap Map<String, String> headers);

    /** The plan of one day of a trip of the user, or of a public trip template. */
    @GET("v1/mobile/s/trip/plan")
    Maybe<ResponseBody<List<Trip>>> fetchTripPlan(@Query("tripId") String tripId, @Query("lang") String lang, @Query("day") String day, @HeaderMap Map<String, String> headers);

    /**
     * An activity is picked by its seq within the given trip and day; the reply has the same List
     * of Trip type that fetchTripPlan returns.
     */
    @POST("v1/mobile/s/trip/activity/remove")
    Maybe<ResponseBody<List<Trip>>> removeActivity(@Query("tripId") String tripId, @Query("seq") int seq, @Query("day") String day, @HeaderMap Map<String, String> headers);

    /**
     * Two coordinate pairs go as double query parameters: latMe and lngMe for the user's position,
     * latContent and lngContent for the content's.
     */
    @GET("v1/mobile/s/trip/suggest")
    Maybe<ResponseBody<List<SuggestModel>>> suggestContent(@Query("latMe") double latMe, @Query("lngMe") double lngMe, @Query("latContent") double latContent,
                                                         @Query("lngContent") double lngContent, @Query("lang") String lang, @HeaderMap Map<String, String> headers);

    /**
     * Unlike the other POSTs here, the body is the RequestAddActivities itself, not wrapped in a
     * RequestBody.
     */
    @POST("v1/mobile/s/trip/activity/add")
    Maybe<ResponseBody<List<ResponseCreateTrip>>> addActivities(@Body RequestAddActivities request, @HeaderMap Map<String, String> headers);
}
