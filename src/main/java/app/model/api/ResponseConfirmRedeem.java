/*
 * Gson target for a confirm-redeem reply: deal and device ids read from "rsDealId" and
 * "rsDeviceId", a response code and message, and a redeem code. No constructor is declared, so
 * every field is null until filled. toString, equals and hashCode all walk the fields in one
 * order: deal id, device id, code, message, redeem code.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * ConfirmRedeem
 */
public final class ResponseConfirmRedeem {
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
        sb.append("ResponseConfirmRedeem(rsDealId=");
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
        // Null counts as 0 and each step multiplies by 31. Only redeemCode "a" gives 97, and only
        // responseMessage "a" gives 97 * 31 = 3007.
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
        return hashCode4 + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseConfirmRedeem) {
                ResponseConfirmRedeem responseConfirmRedeem = (ResponseConfirmRedeem) obj;
                // Because of the instanceof check, a ResponseRedeemCode holding identical values
                // is not equal to this one.
                if (Intrinsics.areEqual((Object) this.rsDealId, (Object) responseConfirmRedeem.rsDealId) && Intrinsics.areEqual((Object) this.rsDeviceId, (Object) responseConfirmRedeem.rsDeviceId) && Intrinsics.areEqual((Object) this.responseCode, (Object) responseConfirmRedeem.responseCode) && Intrinsics.areEqual((Object) this.responseMessage, (Object) responseConfirmRedeem.responseMessage) && Intrinsics.areEqual((Object) this.redeemCode, (Object) responseConfirmRedeem.redeemCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
