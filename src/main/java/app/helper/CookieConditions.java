/*
 * Groups five fixed string keys with the PreferenceHelper given to the constructor, so callers get
 * the keys and the helper from one object.
 */
package app.helper;

public final class CookieConditions {
    public final String cookieCondition1 = "cookieCondition1";
    public final String cookieCondition2 = "cookieCondition2";
    public final String cookieCondition3 = "cookieCondition3";
    public final String cookieCondition4 = "cookieCondition4";
    public final String passBiPageKey = "isPassBIPage";
    public PreferenceHelper preferenceHelper;

    public CookieConditions(PreferenceHelper preferenceUtil) {
        this.preferenceHelper = preferenceUtil;
    }

}
