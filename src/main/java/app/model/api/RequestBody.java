/*
 * Wraps one request payload of any type T together with an optional page value, which Gson writes
 * under the keys "requestObject" and "pageValue". equals, hashCode and toString cover just those
 * two fields.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * RequestBody
 */
public final class RequestBody<T> {
    @SerializedName("pageValue")
    public UnsupportedHashModel pageValue;
    @SerializedName("requestObject")
    public T requestObject;

    public RequestBody() {
        // Mask 3 sets both bit 1 and bit 2, so both fields start out null.
        this(null, null, 3);
    }

    // each set bit of the mask replaces the matching argument with null
    @SuppressWarnings("unchecked")
    public RequestBody(Object obj, UnsupportedHashModel unsupportedHashModel, int i) {
        Object requestObject2 = (i & 1) != 0 ? null : obj;
        UnsupportedHashModel pageValue2 = (i & 2) != 0 ? null : unsupportedHashModel;
        // The cast to T is unchecked, so a payload of the wrong type surfaces only where the field
        // is later used as T.
        this.requestObject = (T) requestObject2;
        this.pageValue = pageValue2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequestBody(requestObject=");
        sb.append(this.requestObject);
        sb.append(", pageValue=");
        sb.append(this.pageValue);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        T t = this.requestObject;
        int i = 0;
        // The payload hash is multiplied by 31 before the page value's hash is added. For example,
        // requestObject "a" with a null pageValue gives 97 * 31 + 0 = 3007.
        int hashCode = (t != null ? t.hashCode() : 0) * 31;
        UnsupportedHashModel unsupportedHashModel = this.pageValue;
        if (unsupportedHashModel != null) {
            i = unsupportedHashModel.hashCode();
        }
        return hashCode + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestBody) {
                RequestBody requestBody = (RequestBody) obj;
                if (Intrinsics.areEqual(this.requestObject, requestBody.requestObject) && Intrinsics.areEqual(this.pageValue, requestBody.pageValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
