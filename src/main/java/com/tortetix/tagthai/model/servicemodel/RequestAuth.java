package com.tortetix.tagthai.model.servicemodel;

/**
 * Sign-in by email and password, or by the code of a Facebook login.
 */
public final class RequestAuth {
    public String email;
    public String password;
    public String code;

    public RequestAuth() {
    }

    /**
     * The Kotlin default-arguments form the Java callers use: each bit set in the mask leaves that
     * property at its default (null); they pass 31, all five (the last two are not used by the app).
     */
    public RequestAuth(String email, String password, String code, String other4, String other5, int defaults) {
        this.email = (defaults & 1) != 0 ? null : email;
        this.password = (defaults & 2) != 0 ? null : password;
        this.code = (defaults & 4) != 0 ? null : code;
    }
}
