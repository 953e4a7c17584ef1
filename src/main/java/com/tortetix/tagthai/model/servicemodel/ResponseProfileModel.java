package com.tortetix.tagthai.model.servicemodel;

import java.util.List;

/**
 * A user's profile as the server returns it.
 */
public final class ResponseProfileModel {
    public String id;
    public String name;
    public String image;
    // ids of the conditions the user accepted
    public List<Integer> termCondition;
    public AllowPrivacyModel allowPrivacy;

    // "" for an account whose profile is not filled in yet
    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return id;
    }
}
