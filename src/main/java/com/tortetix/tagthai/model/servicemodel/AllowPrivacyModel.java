package com.tortetix.tagthai.model.servicemodel;

/**
 * The user's "Y"/"N" answers for the services that need a consent.
 */
public final class AllowPrivacyModel {
    public String allowSos;
    public String allowFlight;
    public String allowHotel;
}
