/*
 * Carries a deal id and a device id, which Gson maps to "dealId" and "deviceId". equals, hashCode
 * and toString work over both strings.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model deal detail
 */
public final class RequestDealDetailModel {
    @SerializedName("dealId")
    public String dealId;
    @SerializedName("deviceId")
    public String deviceId;

    public RequestDealDetailModel() {
        // Mask 3 clears both fields. A mask of 2 would keep the first argument as dealId and set
        // deviceId to null.
        this(null, null, 3);
    }

    // each set bit of the mask replaces the matching argument with null
    public RequestDealDetailModel(String str, String str2, int i) {
        this.dealId = (i & 1) != 0 ? null : str;
        this.deviceId = (i & 2) != 0 ? null : str2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequestDealDetailModel(dealId=");
        sb.append(this.dealId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String str = this.dealId;
        int i = 0;
        // dealId "a" with a null deviceId gives 97 * 31 = 3007, while dealId null with deviceId
        // "a" gives 97. Swapped values therefore hash differently.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.deviceId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestDealDetailModel) {
                RequestDealDetailModel requestDealDetailModel = (RequestDealDetailModel) obj;
                // Both ids must match, with null matching only null.
                if (Intrinsics.areEqual((Object) this.dealId, (Object) requestDealDetailModel.dealId) && Intrinsics.areEqual((Object) this.deviceId, (Object) requestDealDetailModel.deviceId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
