package com.tortetix.tagthai.model.servicemodel;

import java.util.ArrayList;

/** The coming trips to delete, by trip id. */
public final class RequestDeleteComingTrip {
    public ArrayList<String> tripIds;

    /** The Kotlin default-arguments form (mask 1: tripIds left to its default, null). */
    public RequestDeleteComingTrip(ArrayList<String> tripIds, int mask) {
        this.tripIds = tripIds;
    }
}
