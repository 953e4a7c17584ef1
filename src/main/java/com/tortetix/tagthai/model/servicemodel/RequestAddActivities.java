package com.tortetix.tagthai.model.servicemodel;

import com.tortetix.tagthai.model.businessmodel.DreamModel;

import java.util.List;

/** Places to add to a day of a trip (the day by its id and date). */
public final class RequestAddActivities {
    public String tripId;
    public String dayId;
    public String date;
    public List<DreamModel> activities;

    /** The Kotlin default-arguments form (mask marks the arguments left to their default, null). */
    public RequestAddActivities(String tripId, String dayId, String date, List<DreamModel> activities, int mask) {
        this.tripId = tripId;
        this.dayId = dayId;
        this.date = date;
        this.activities = activities;
    }
}
