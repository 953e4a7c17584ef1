package app.remote.repository;

import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.businessmodel.Trip;

import io.reactivex.Maybe;

import java.util.List;

/** The trip repository as the trip-template view model names it (RedeemCodeRepository2). */
public interface RepositoryTrip {
    Maybe<ResponseBody<List<Trip>>> fetchTripPlan(String tripId, String lang, String day, String tokenType, String accessToken);
}
