/*
 * Confirms a redeem code on ServiceApi by copying the deal id, device id and code into a new
 * RequestConfirmRedeemModel. It returns the API's Maybe unchanged and sends no headers.
 */
package app.remote.repository;

import app.model.api.RequestConfirmRedeemModel;

public final class RedeemCodeRepositoryImpl implements RedeemCodeRepository {
    public final com.tortetix.tagthai.service.ServiceApi serviceApi;
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseConfirmRedeem> confirmRedeem(@org.jetbrains.annotations.NotNull()
    java.lang.String dealId, @org.jetbrains.annotations.NotNull()
    java.lang.String deviceId, @org.jetbrains.annotations.NotNull()
    java.lang.String redeemCode) {
        // The model is built with all three fields null, then each is set from the arguments
        // before the call.
        RequestConfirmRedeemModel request = new RequestConfirmRedeemModel(null, null, null, 7);
        request.dealId = dealId;
        request.deviceId = deviceId;
        request.redeemCode = redeemCode;
        return serviceApi.confirmRedeem(request);
    }
    
    public RedeemCodeRepositoryImpl(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.ServiceApi service) {
        super();
        this.serviceApi = service;
    }
}
