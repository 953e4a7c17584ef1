package com.tortetix.tagthai.model.servicemodel;

import java.util.ArrayList;

/**
 * The ids of the conditions the user accepts.
 */
public final class RequestAddCondition {
    public ArrayList<String> ids;

    public RequestAddCondition() {
        this(null, 1);
    }

    // bit 1 of the mask leaves ids null
    public RequestAddCondition(ArrayList<String> ids, int mask) {
        this.ids = (mask & 1) != 0 ? null : ids;
    }
}
