/*
 * Declares profile calls that each return an RxJava Maybe of a ResponseBody list. They cover
 * requesting and confirming an OTP, the country list, and a token-authorised profile fetch and
 * update.
 */
package app.remote.repository;

import app.model.api.RequestBody;
import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.businessmodel.Country;
import com.tortetix.tagthai.model.servicemodel.RequestProfileModel;
import com.tortetix.tagthai.model.servicemodel.ResponseAuth;
import com.tortetix.tagthai.model.servicemodel.ResponseProfileModel;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Implemented by ProfileRepositoryImpl; declares the calls the sign-up and splash screens make.
 */
public interface ProfileRepository {

    Maybe<ResponseBody<List<ResponseProfileModel>>> requestOTP(RequestBody<List<RequestProfileModel>> requestProfile);

    /**
     * Confirming takes the same request type as requestOTP but yields ResponseAuth items instead
     * of profiles.
     */
    Maybe<ResponseBody<List<ResponseAuth>>> confirmOTP(RequestBody<List<RequestProfileModel>> requestProfile);

    Maybe<ResponseBody<List<Country>>> getCountry();

    /**
     * In the implementation, tokenType and token together form the Authorization header.
     */
    Maybe<ResponseBody<List<ResponseProfileModel>>> getProfile(String tokenType, String token);

    Maybe<ResponseBody<List<ResponseProfileModel>>> updateProfile(String tokenType, String token, RequestBody<List<RequestProfileModel>> requestProfile);
}
