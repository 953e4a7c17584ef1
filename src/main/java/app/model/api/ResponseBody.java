/*
 * Gson target for a response envelope: a status flag, a code, a message, a payload of type T and a
 * page value. No constructor is declared, so the implicit one leaves status false and the rest
 * null until Gson fills them. equals and hashCode cover all five fields, in the order status,
 * code, message, payload, page value.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * ResponseBody
 */
public final class ResponseBody<T> {
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    /**
     * T is erased at run time, so Gson can give objectValue a specific type only when it is handed
     * the full parameterized type.
     */
    @SerializedName("objectValue")
    public T objectValue;
    @SerializedName("pageValue")
    public UnsupportedHashModel pageValue;
    @SerializedName("status")
    public boolean status;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseBody(status=");
        sb.append(this.status);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", objectValue=");
        sb.append(this.objectValue);
        sb.append(", pageValue=");
        sb.append(this.pageValue);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        boolean z = this.status;
        // true counts as 1 and false as 0. With status true and every other field null, the result
        // is 31^4 = 923521.
        int i = z ? 1 : 0;
        int i3 = i * 31;
        String str = this.code;
        int i4 = 0;
        int hashCode = (i3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.message;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        T t = this.objectValue;
        int hashCode3 = (hashCode2 + (t != null ? t.hashCode() : 0)) * 31;
        UnsupportedHashModel unsupportedHashModel = this.pageValue;
        if (unsupportedHashModel != null) {
            i4 = unsupportedHashModel.hashCode();
        }
        return hashCode3 + i4;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseBody) {
                ResponseBody responseBody = (ResponseBody) obj;
                // The status flag is compared first, so instances with different flags return
                // false before any other field is checked.
                if (!(this.status == responseBody.status) || !Intrinsics.areEqual((Object) this.code, (Object) responseBody.code) || !Intrinsics.areEqual((Object) this.message, (Object) responseBody.message) || !Intrinsics.areEqual(this.objectValue, responseBody.objectValue) || !Intrinsics.areEqual(this.pageValue, responseBody.pageValue)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
