/*
 * Turns profile, purchase-list and condition calls into requests on ProfileApi and TransactionApi.
 * Each token-based call builds a new insertion-ordered header map with a JSON Content-Type and an
 * Authorization value of tokenType, a space and token, then hands back the API's Maybe unchanged.
 * The OTP and country calls send no header map at all. The only state kept between calls is the
 * two API references stored by the constructor.
 */
package app.remote.repository;

import java.util.LinkedHashMap;

/**
 * Beyond what ProfileRepository declares, the class adds three public calls: getPurchaseList,
 * addCondition and getCondition.
 */
public final class ProfileRepositoryImpl implements ProfileRepository {
    /**
     * Serves the profile, condition, OTP and country requests.
     */
    public final com.tortetix.tagthai.service.ProfileApi profileApi;
    /**
     * Used only by getPurchaseList.
     */
    public final com.tortetix.tagthai.service.TransactionApi transactionApi;
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.servicemodel.ResponseProfileModel>>> getProfile(@org.jetbrains.annotations.NotNull()
    java.lang.String tokenType, @org.jetbrains.annotations.NotNull()
    java.lang.String token) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        // For example, tokenType "Bearer" and token "t1" give "Bearer t1". The map is created anew
        // on each call, so headers are never shared between requests.
        headers.put("Authorization", tokenType + " " + token);
        // The Maybe is returned as given, so errors and empty results reach the subscriber
        // unmapped.
        return profileApi.getProfile(headers);
    }
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.servicemodel.ResponseProfileModel>>> updateProfile(@org.jetbrains.annotations.NotNull()
    java.lang.String tokenType, @org.jetbrains.annotations.NotNull()
    java.lang.String token, @org.jetbrains.annotations.NotNull()
    app.model.api.RequestBody<java.util.List<com.tortetix.tagthai.model.servicemodel.RequestProfileModel>> requestProfile) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", tokenType + " " + token);
        // In this ProfileApi call the headers come before the body.
        return profileApi.updateProfile(headers, requestProfile);
    }
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.servicemodel.ResponsePurchaseList>>> getPurchaseList(@org.jetbrains.annotations.NotNull()
    java.lang.String lang, int page, int pageSize, @org.jetbrains.annotations.NotNull()
    java.lang.String tokenType, @org.jetbrains.annotations.NotNull()
    java.lang.String token) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", tokenType + " " + token);
        // page and pageSize are forwarded without range checks, so zero or negative values are
        // passed on as they are.
        return transactionApi.purchaseList(lang, page, pageSize, headers);
    }
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.servicemodel.ResponseProfileModel>>> addCondition(@org.jetbrains.annotations.NotNull()
    app.model.api.RequestBody<com.tortetix.tagthai.model.servicemodel.RequestAddCondition> request, @org.jetbrains.annotations.NotNull()
    java.lang.String tokenType, @org.jetbrains.annotations.NotNull()
    java.lang.String token) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", tokenType + " " + token);
        // The RequestAddCondition arrives already wrapped in a RequestBody, and the reply is a
        // list of profiles rather than conditions.
        return profileApi.addCondition(headers, request);
    }
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel>>> getCondition(@org.jetbrains.annotations.NotNull()
    java.lang.String lang, @org.jetbrains.annotations.NotNull()
    java.lang.String type, @org.jetbrains.annotations.NotNull()
    java.lang.String tokenType, @org.jetbrains.annotations.NotNull()
    java.lang.String token) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", tokenType + " " + token);
        // lang and type follow the headers, in that order, and both are forwarded unchanged.
        return profileApi.getCondition(headers, lang, type);
    }
    
    // Sign-up: the OTP is asked for the new account and confirmed for its tokens; no session yet,
    // so no Authorization header.
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.servicemodel.ResponseProfileModel>>> requestOTP(@org.jetbrains.annotations.NotNull()
    app.model.api.RequestBody<java.util.List<com.tortetix.tagthai.model.servicemodel.RequestProfileModel>> requestProfile) {
        // The RequestBody built by the caller is forwarded untouched.
        return profileApi.requestOTP(requestProfile);
    }

    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.servicemodel.ResponseAuth>>> confirmOTP(@org.jetbrains.annotations.NotNull()
    app.model.api.RequestBody<java.util.List<com.tortetix.tagthai.model.servicemodel.RequestProfileModel>> requestProfile) {
        // Takes the same RequestBody type as requestOTP but yields ResponseAuth items.
        return profileApi.confirmOTP(requestProfile);
    }

    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.businessmodel.Country>>> getCountry() {
        // There are no arguments and no headers: the country list is fetched without any token.
        return profileApi.getCountry();
    }

    public ProfileRepositoryImpl(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.ProfileApi service, @org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.TransactionApi serviceTransaction, @org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.MockApi serviceMock) {
        super();
        this.profileApi = service;
        this.transactionApi = serviceTransaction;
    }
}
