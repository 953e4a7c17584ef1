package com.tortetix.tagthai.model.servicemodel;

/**
 * Sign-in by email and password, or by the code of a Facebook login.
 */
public final class RequestAuth {
    public String email;
    public String password;
    public String code;
}
