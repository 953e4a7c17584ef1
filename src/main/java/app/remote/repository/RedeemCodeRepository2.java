/*
 * Declares the trip calls. Each returns an RxJava Maybe of a ResponseBody list and takes tokenType
 * and accessToken as its last two arguments.
 */
package app.remote.repository;

import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.businessmodel.DreamModel;
import com.tortetix.tagthai.model.businessmodel.SuggestModel;
import com.tortetix.tagthai.model.businessmodel.Trip;
import com.tortetix.tagthai.model.servicemodel.RequestAddActivities;
import com.tortetix.tagthai.model.servicemodel.RequestCreateTrip;
import com.tortetix.tagthai.model.servicemodel.ResponseCreateTrip;

import io.reactivex.Maybe;

import java.util.List;

/**
 * The trip repository (TripRepositoryImpl), distinct from RedeemCodeRepository, which RedeemCodeRepositoryImpl
 * implements.
 */
public interface RedeemCodeRepository2 extends TripRepository, RepositoryTrip {
    Maybe<ResponseBody<List<DreamModel>>> getDreams(String lang, String tokenType, String accessToken);

    /**
     * createTrip and editTrip take the same RequestCreateTrip and both reply with
     * ResponseCreateTrip items.
     */
    Maybe<ResponseBody<List<ResponseCreateTrip>>> createTrip(RequestCreateTrip requestCreateTrip, String tokenType, String accessToken);

    Maybe<ResponseBody<List<ResponseCreateTrip>>> editTrip(RequestCreateTrip requestCreateTrip, String tokenType, String accessToken);

    /**
     * day is a String here and in removeActivity, while removeActivity's position argument seq is
     * an int.
     */
    Maybe<ResponseBody<List<Trip>>> fetchTripPlan(String tripId, String lang, String day, String tokenType, String accessToken);

    Maybe<ResponseBody<List<Trip>>> removeActivity(String tripId, int seq, String day, String tokenType, String accessToken);

    /**
     * latitudeMe and longitudeMe come before latitudeContent and longitudeContent; swapping the
     * pairs would still compile, so callers must keep this order.
     */
    Maybe<ResponseBody<List<SuggestModel>>> suggestContent(double latitudeMe, double longitudeMe, double latitudeContent, double longitudeContent,
                                                         String lang, String tokenType, String accessToken);

    /**
     * Replies with ResponseCreateTrip items, like createTrip and editTrip.
     */
    Maybe<ResponseBody<List<ResponseCreateTrip>>> addActivities(RequestAddActivities request, String tokenType, String accessToken);
}
