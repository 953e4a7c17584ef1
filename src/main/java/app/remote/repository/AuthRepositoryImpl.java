/*
 * Sends sign-in requests to two remote APIs. login passes the RequestAuth straight to AuthApi.
 * loginWithFacebook wraps the same RequestAuth in a RequestBody and sends it to ProfileApi. Both
 * pass a fresh header map and return the API's Maybe unchanged.
 */
package app.remote.repository;

import app.model.api.RequestBody;

import java.util.LinkedHashMap;

public final class AuthRepositoryImpl implements AuthRepository {
    public final com.tortetix.tagthai.service.AuthApi authApi;
    public final com.tortetix.tagthai.service.ProfileApi profileApi;
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<com.tortetix.tagthai.model.servicemodel.ResponseAuth> login(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.model.servicemodel.RequestAuth requestAuth) {
        // The map stays empty: no Content-Type or Authorization header is added, unlike the
        // token-based calls in the other repositories.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        return authApi.login(requestAuth, headers);
    }
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<com.tortetix.tagthai.model.servicemodel.ResponseAuth> loginWithFacebook(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.model.servicemodel.RequestAuth requestAuth) {
        RequestBody requestBody = new RequestBody<>(null, null, 3);
        // The payload here is a one-element list holding the RequestAuth, not the bare object that
        // login sends.
        requestBody.requestObject = common.util.ListUtils.listOf(requestAuth);
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        return profileApi.loginWithFacebook(requestBody, headers);
    }
    
    public AuthRepositoryImpl(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.AuthApi service, @org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.ProfileApi profileService) {
        super();
        this.authApi = service;
        this.profileApi = profileService;
    }
}
