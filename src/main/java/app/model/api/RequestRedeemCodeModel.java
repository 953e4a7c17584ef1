/*
 * Carries a deal id and a device id under the JSON keys "dealId" and "deviceId", with value-based
 * equals, hashCode and toString over the pair.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * RequestRedeemCodeModel
 */
public final class RequestRedeemCodeModel {
    @SerializedName("dealId")
    public String dealId;
    @SerializedName("deviceId")
    public String deviceId;

    public RequestRedeemCodeModel() {
        // Mask 3 has both bits set, so the instance starts with both ids null.
        this(null, null, 3);
    }

    // each set bit of the mask replaces the matching argument with null
    public RequestRedeemCodeModel(String str, String str2, int i) {
        this.dealId = (i & 1) != 0 ? null : str;
        this.deviceId = (i & 2) != 0 ? null : str2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequestRedeemCodeModel(dealId=");
        sb.append(this.dealId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String str = this.dealId;
        int i = 0;
        // dealId is weighted by 31 and deviceId is added as is. For example, "a" and "b" give 97 *
        // 31 + 98 = 3105.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.deviceId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof check means a RequestDealDetailModel holding the same two ids is
            // never equal to this one.
            if (obj instanceof RequestRedeemCodeModel) {
                RequestRedeemCodeModel requestRedeemCodeModel = (RequestRedeemCodeModel) obj;
                if (Intrinsics.areEqual((Object) this.dealId, (Object) requestRedeemCodeModel.dealId) && Intrinsics.areEqual((Object) this.deviceId, (Object) requestRedeemCodeModel.deviceId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
