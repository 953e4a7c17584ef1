package com.tortetix.tagthai.model.servicemodel;

/**
 * A consent or terms item as the server lists it; selected is the user's choice on screen.
 */
public final class ResponsePrivacyModel {
    public String id;
    public String key;
    public String title;
    public String description;
    public String conditionId;
    public Boolean selected;

    public ResponsePrivacyModel() {
        this(null, null, null, null, null, false);
    }

    public ResponsePrivacyModel(String id, String key, String title, String description, String conditionId, Boolean selected) {
        this.id = id;
        this.key = key;
        this.title = title;
        this.description = description;
        this.conditionId = conditionId;
        this.selected = selected;
    }

    public Boolean getIsSelected() {
        return selected;
    }

    // the cookie settings' name for selected
    public Boolean getIsChecked() {
        return selected;
    }
}
