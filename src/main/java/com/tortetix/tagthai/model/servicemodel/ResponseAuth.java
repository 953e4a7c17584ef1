package com.tortetix.tagthai.model.servicemodel;

/**
 * Tokens given at sign-in; expiresIn is a number of seconds, as text.
 */
public final class ResponseAuth {
    public String accessToken;
    public String refreshToken;
    public String expiresIn;
    public String tokenType;
}
