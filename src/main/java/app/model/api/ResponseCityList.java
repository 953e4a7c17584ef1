/*
 * Holds a list of cities together with a language string and the JSON "object" string, all mapped
 * by Gson. equals and hashCode delegate to the list and the two strings.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;
import com.tortetix.tagthai.model.servicemodel.CityModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * ResponseCityList
 */
public final class ResponseCityList {
    @SerializedName("data")
    public ArrayList<CityModel> data;
    @SerializedName("language")
    public String language;
    /**
     * The JSON key "object" is read into the field objectX.
     */
    @SerializedName("object")
    public String objectX;

    /**
     * Returns the list itself rather than a copy, so changes made by the caller alter this
     * response. It is null when the key was absent.
     */
    public final ArrayList<CityModel> getData() {
        return this.data;
    }

    /**
     * Leaves all three fields null until Gson fills them.
     */
    public ResponseCityList() {
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseCityList(data=");
        sb.append(this.data);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", objectX=");
        sb.append(this.objectX);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        ArrayList<CityModel> arrayList = this.data;
        int i = 0;
        // ArrayList.hashCode combines each element's hash in order, so the same cities in a
        // different order give a different result.
        int hashCode = (arrayList != null ? arrayList.hashCode() : 0) * 31;
        String str = this.language;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.objectX;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseCityList) {
                ResponseCityList responseCityList = (ResponseCityList) obj;
                // The lists are equal only with the same size and pairwise-equal elements in the
                // same order.
                if (Intrinsics.areEqual(this.data, responseCityList.data) && Intrinsics.areEqual((Object) this.language, (Object) responseCityList.language) && Intrinsics.areEqual((Object) this.objectX, (Object) responseCityList.objectX)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
