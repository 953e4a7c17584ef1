/*
 * Asks ServiceApi for a redeem code for a deal and device. Both ids are filled into a new
 * RequestRedeemCodeModel, and the API's Maybe is returned unchanged with no headers.
 */
package app.remote.repository;

import app.model.api.RequestRedeemCodeModel;

public final class RedeemRepositoryImpl implements RedeemRepository {
    public final com.tortetix.tagthai.service.ServiceApi serviceApi;
    
    public RedeemRepositoryImpl(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.ServiceApi service) {
        super();
        this.serviceApi = service;
    }
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseRedeemCode> getRedeemCode(@org.jetbrains.annotations.NotNull()
    java.lang.String dealId, @org.jetbrains.annotations.NotNull()
    java.lang.String deviceId) {
        // Both fields start null and are set just below, before the request is sent.
        RequestRedeemCodeModel request = new RequestRedeemCodeModel(null, null, 3);
        request.dealId = dealId;
        request.deviceId = deviceId;
        return serviceApi.getRedeemCode(request);
    }
}
