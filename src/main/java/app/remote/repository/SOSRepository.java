/*
 * Declares one call that sends a batch of SOS messages wrapped in a RequestBody.
 */
package app.remote.repository;

import app.model.api.RequestBody;
import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.servicemodel.RequestSendSOSModel;
import com.tortetix.tagthai.model.servicemodel.ResponseSOSCustomerProfile;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Sends SOS messages; implemented by SOSRepositoryImpl.
 */
public interface SOSRepository {
    /**
     * Answers with a list of customer profiles inside a ResponseBody.
     */
    Maybe<ResponseBody<List<ResponseSOSCustomerProfile>>> sendMessageSOS(RequestBody<List<RequestSendSOSModel>> requestBody);
}
