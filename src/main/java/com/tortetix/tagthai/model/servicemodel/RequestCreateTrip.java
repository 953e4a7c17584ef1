package com.tortetix.tagthai.model.servicemodel;

import com.tortetix.tagthai.model.businessmodel.DreamModel;

import java.util.List;

/** A trip to create (tripId null) or to edit; dates are "yyyy-MM-dd", tripRoles the chosen dreams. */
public final class RequestCreateTrip {
    public String image;
    public String name;
    public String startCountryCode;
    public String startCountryName;
    public String city;
    public String stopCountryCode;
    public String stopCountryName;
    public String stopCity;
    public List<DreamModel> tripRoles;
    public String startDate;
    public String endDate;
    public String tripId;

    /** The Kotlin default-arguments form (mask marks the arguments left to their default, null). */
    public RequestCreateTrip(String image, String name, String startCountryCode, String startCountryName, String city,
                             String stopCountryCode, String stopCountryName, String stopCity, List<DreamModel> tripRoles,
                             String startDate, String endDate, String tripId, int mask) {
        this.image = image;
        this.name = name;
        this.startCountryCode = startCountryCode;
        this.startCountryName = startCountryName;
        this.city = city;
        this.stopCountryCode = stopCountryCode;
        this.stopCountryName = stopCountryName;
        this.stopCity = stopCity;
        this.tripRoles = tripRoles;
        this.startDate = startDate;
        this.endDate = endDate;
        this.tripId = tripId;
    }
}
