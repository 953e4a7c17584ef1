/*
 * Carries a deal id, a device id and a redeem code, which Gson maps to the keys "dealId",
 * "deviceId" and "redeemCode". equals, hashCode and toString are value-based over these three
 * strings.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model Confirm Redeem
 */
public final class RequestConfirmRedeemModel {
    @SerializedName("dealId")
    public String dealId;
    @SerializedName("deviceId")
    public String deviceId;
    @SerializedName("redeemCode")
    public String redeemCode;

    public RequestConfirmRedeemModel() {
        // Mask 7 has bits 1, 2 and 4 set, so all three fields start out null. A mask of 4 would
        // keep dealId and deviceId and clear only redeemCode.
        this(null, null, null, 7);
    }

    // each set bit of the mask replaces the matching argument with null
    public RequestConfirmRedeemModel(String str, String str2, String str3, int i) {
        this.dealId = (i & 1) != 0 ? null : str;
        this.deviceId = (i & 2) != 0 ? null : str2;
        this.redeemCode = (i & 4) != 0 ? null : str3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequestConfirmRedeemModel(dealId=");
        sb.append(this.dealId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", redeemCode=");
        sb.append(this.redeemCode);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String str = this.dealId;
        int i = 0;
        // Each earlier field is multiplied by 31 before the next one is added, and null counts as
        // 0. Only redeemCode "a" gives 97, while only deviceId "a" gives 97 * 31 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.deviceId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.redeemCode;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestConfirmRedeemModel) {
                RequestConfirmRedeemModel requestConfirmRedeemModel = (RequestConfirmRedeemModel) obj;
                // Two nulls count as equal, so an instance with no fields set equals any other
                // empty one.
                if (Intrinsics.areEqual((Object) this.dealId, (Object) requestConfirmRedeemModel.dealId) && Intrinsics.areEqual((Object) this.deviceId, (Object) requestConfirmRedeemModel.deviceId) && Intrinsics.areEqual((Object) this.redeemCode, (Object) requestConfirmRedeemModel.redeemCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
