/*
 * Holds twenty string fields, all set through one all-argument constructor. toString, hashCode and
 * equals each walk them in one alphabetical order, in which page10 sits between page1 and page2.
 * Nothing is validated or derived: values go in as given and come back out through the public
 * fields.
 */
package app.model.bi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model Bi
 */
public final class BiModel {
    /**
     * Every field is public and non-final. Changing one after the object has been stored in a
     * hash-based collection changes its hashCode, and lookups in that collection then miss it.
     */
    public String appVersion;
    public String clientIp;
    public String consentOption;
    public String detail;
    public String deviceDetail;
    public String deviceId;
    public String features;
    public String osVersion;
    /**
     * The ten page fields are declared in string order (page1, page10, page2 … page9), not numeric
     * order. That same order is the one the constructor expects.
     */
    public String page1;
    public String page10;
    public String page2;
    public String page3;
    public String page4;
    public String page5;
    public String page6;
    public String page7;
    public String page8;
    public String page9;
    public String serviceIp;
    public String userId;

    /**
     * Any argument may be null, since nothing is checked. All twenty parameters are Strings, so
     * the compiler cannot catch two swapped arguments. Callers must pass values in exactly this
     * alphabetical order, with page10 directly after page1 and serviceIp before userId.
     */
    public BiModel(String appVersion, String clientIp, String consentOption, String detail, String deviceDetail, String deviceId, String features, String osVersion, String page1, String page10, String page2, String page3, String page4, String page5, String page6, String page7, String page8, String page9, String serviceIp, String userId) {
        this.appVersion = appVersion;
        this.clientIp = clientIp;
        this.consentOption = consentOption;
        this.detail = detail;
        this.deviceDetail = deviceDetail;
        this.deviceId = deviceId;
        this.features = features;
        this.osVersion = osVersion;
        this.page1 = page1;
        this.page10 = page10;
        this.page2 = page2;
        this.page3 = page3;
        this.page4 = page4;
        this.page5 = page5;
        this.page6 = page6;
        this.page7 = page7;
        this.page8 = page8;
        this.page9 = page9;
        this.serviceIp = serviceIp;
        this.userId = userId;
    }

    /**
     * Appends every field as "name=value" in constructor order, with null fields printed as
     * "null". The page fields therefore appear as page1, page10, page2 and onward.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiModel(appVersion=");
        sb.append(this.appVersion);
        sb.append(", clientIp=");
        sb.append(this.clientIp);
        sb.append(", consentOption=");
        sb.append(this.consentOption);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", deviceDetail=");
        sb.append(this.deviceDetail);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        sb.append(", page1=");
        sb.append(this.page1);
        sb.append(", page10=");
        sb.append(this.page10);
        sb.append(", page2=");
        sb.append(this.page2);
        sb.append(", page3=");
        sb.append(this.page3);
        sb.append(", page4=");
        sb.append(this.page4);
        sb.append(", page5=");
        sb.append(this.page5);
        sb.append(", page6=");
        sb.append(this.page6);
        sb.append(", page7=");
        sb.append(this.page7);
        sb.append(", page8=");
        sb.append(this.page8);
        sb.append(", page9=");
        sb.append(this.page9);
        sb.append(", serviceIp=");
        sb.append(this.serviceIp);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Applies base-31 chaining over all twenty fields with null as 0, and int overflow wraps
     * silently. The first field ends up weighted by 31^19 and userId by 1. Only userId "a" gives
     * 97, only serviceIp "a" gives 97 * 31 = 3007, and all-null gives 0. The same value in two
     * different page slots hashes differently because their weights differ.
     */
    public int hashCode() {
        String str = this.appVersion;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.clientIp;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.consentOption;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.detail;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.deviceDetail;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.deviceId;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.features;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.osVersion;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.page1;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.page10;
        int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.page2;
        int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.page3;
        int hashCode12 = (hashCode11 + (str12 != null ? str12.hashCode() : 0)) * 31;
        String str13 = this.page4;
        int hashCode13 = (hashCode12 + (str13 != null ? str13.hashCode() : 0)) * 31;
        String str14 = this.page5;
        int hashCode14 = (hashCode13 + (str14 != null ? str14.hashCode() : 0)) * 31;
        String str15 = this.page6;
        int hashCode15 = (hashCode14 + (str15 != null ? str15.hashCode() : 0)) * 31;
        String str16 = this.page7;
        int hashCode16 = (hashCode15 + (str16 != null ? str16.hashCode() : 0)) * 31;
        String str17 = this.page8;
        int hashCode17 = (hashCode16 + (str17 != null ? str17.hashCode() : 0)) * 31;
        String str18 = this.page9;
        int hashCode18 = (hashCode17 + (str18 != null ? str18.hashCode() : 0)) * 31;
        String str19 = this.serviceIp;
        int hashCode19 = (hashCode18 + (str19 != null ? str19.hashCode() : 0)) * 31;
        String str20 = this.userId;
        // userId is added without a final multiply, which keeps the chain in step with the other
        // models' layout.
        return hashCode19 + (str20 != null ? str20.hashCode() : 0);
    }

    /**
     * Identity returns true at once. Otherwise only another BiModel can match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BiModel) {
                BiModel biModel = (BiModel) obj;
                // The twenty comparisons run in constructor order and stop at the first mismatch.
                // Intrinsics.areEqual lets two null fields match, while a null field never matches
                // a non-null one.
                if (Intrinsics.areEqual((Object) this.appVersion, (Object) biModel.appVersion) && Intrinsics.areEqual((Object) this.clientIp, (Object) biModel.clientIp) && Intrinsics.areEqual((Object) this.consentOption, (Object) biModel.consentOption) && Intrinsics.areEqual((Object) this.detail, (Object) biModel.detail) && Intrinsics.areEqual((Object) this.deviceDetail, (Object) biModel.deviceDetail) && Intrinsics.areEqual((Object) this.deviceId, (Object) biModel.deviceId) && Intrinsics.areEqual((Object) this.features, (Object) biModel.features) && Intrinsics.areEqual((Object) this.osVersion, (Object) biModel.osVersion) && Intrinsics.areEqual((Object) this.page1, (Object) biModel.page1) && Intrinsics.areEqual((Object) this.page10, (Object) biModel.page10) && Intrinsics.areEqual((Object) this.page2, (Object) biModel.page2) && Intrinsics.areEqual((Object) this.page3, (Object) biModel.page3) && Intrinsics.areEqual((Object) this.page4, (Object) biModel.page4) && Intrinsics.areEqual((Object) this.page5, (Object) biModel.page5) && Intrinsics.areEqual((Object) this.page6, (Object) biModel.page6) && Intrinsics.areEqual((Object) this.page7, (Object) biModel.page7) && Intrinsics.areEqual((Object) this.page8, (Object) biModel.page8) && Intrinsics.areEqual((Object) this.page9, (Object) biModel.page9) && Intrinsics.areEqual((Object) this.serviceIp, (Object) biModel.serviceIp) && Intrinsics.areEqual((Object) this.userId, (Object) biModel.userId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
