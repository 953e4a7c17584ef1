package com.tortetix.tagthai.model.businessmodel;

/**
 * A country of the sign-up profile, named in each of the app's languages.
 */
public final class Country {
    public String id;
    public String nameEn;
    public String nameTh;
    public String nameCn;
}
