package app.remote.repository;

import com.tortetix.tagthai.model.servicemodel.ResponseDealDetail;

import io.reactivex.Maybe;

/**
 * The detail of a deal with its redeem status for a device.
 */
public interface DealRepository {
    Maybe<ResponseDealDetail> fetchDealDetail(String dealId, String deviceId);
}
