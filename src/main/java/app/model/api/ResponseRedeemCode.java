/*
 * Gson target for a redeem-code reply: deal and device ids from "rsDealId" and "rsDeviceId", a
 * response code and message, and a redeem code. The implicit constructor leaves every field null
 * until Gson sets it. The value methods walk the fields in the same order: deal id, device id,
 * code, message, redeem code.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * RedeemCode Response Model
 */
public final class ResponseRedeemCode {
    @SerializedName("redeemCode")
    public String redeemCode;
    @SerializedName("responseCode")
    public String responseCode;
    @SerializedName("responseMessage")
    public String responseMessage;
    @SerializedName("rsDealId")
    public String rsDealId;
    @SerializedName("rsDeviceId")
    public String rsDeviceId;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseRedeemCode(rsDealId=");
        sb.append(this.rsDealId);
        sb.append(", rsDeviceId=");
        sb.append(this.rsDeviceId);
        sb.append(", responseCode=");
        sb.append(this.responseCode);
        sb.append(", responseMessage=");
        sb.append(this.responseMessage);
        sb.append(", redeemCode=");
        sb.append(this.redeemCode);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String str = this.rsDealId;
        int i = 0;
        // The running total is multiplied by 31 before each next field is added, with null as 0.
        // rsDealId "a" alone gives 97 * 31^4 = 89581537.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.rsDeviceId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.responseCode;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.responseMessage;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.redeemCode;
        if (str5 != null) {
            i = str5.hashCode();
        }
        // redeemCode is added last with no multiplier, so only redeemCode "a" gives 97.
        return hashCode4 + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseRedeemCode) {
                // The instanceof check means a ResponseConfirmRedeem with the same five values
                // still compares unequal.
                ResponseRedeemCode responseRedeemCode = (ResponseRedeemCode) obj;
                // The fields are compared in declaration order and evaluation stops at the first
                // mismatch. Two nulls count as equal.
                if (Intrinsics.areEqual((Object) this.rsDealId, (Object) responseRedeemCode.rsDealId) && Intrinsics.areEqual((Object) this.rsDeviceId, (Object) responseRedeemCode.rsDeviceId) && Intrinsics.areEqual((Object) this.responseCode, (Object) responseRedeemCode.responseCode) && Intrinsics.areEqual((Object) this.responseMessage, (Object) responseRedeemCode.responseMessage) && Intrinsics.areEqual((Object) this.redeemCode, (Object) responseRedeemCode.redeemCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
