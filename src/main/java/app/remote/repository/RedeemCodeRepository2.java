package app.remote.repository;

import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.businessmodel.DreamModel;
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

    Maybe<ResponseBody<List<ResponseCreateTrip>>> createTrip(RequestCreateTrip requestCreateTrip, String tokenType, String accessToken);

    Maybe<ResponseBody<List<ResponseCreateTrip>>> editTrip(RequestCreateTrip requestCreateTrip, String tokenType, String accessToken);

}
