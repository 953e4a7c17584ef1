/*
 * Holds one airport record for Gson, with snake_case JSON keys mapped onto the fields, and gives
 * it value semantics. equals and hashCode cover the same nine fields in the same order, so two
 * records are equal exactly when every field matches. toString prints every field. Latitude and
 * longitude are kept as strings, so any numeric use has to parse them first.
 */
package app.model.airport;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model Airport
 */
public final class AirportModel {
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("country_name")
    public String countryName;
    public Integer enable;
    @SerializedName("iata_code")
    public String iataCode;
    public int id;
    public String latitude;
    public String longitude;
    public String name;

    /**
     * Sets every reference field to null and id to 0, which gives Gson a no-argument constructor
     * to start from before it fills the fields.
     */
    public AirportModel() {
        this(null, null, null, null, null, null, null, null, 0);
    }

    /**
     * The parameter order (name, iataCode, countryCode, cityName, countryName, latitude,
     * longitude, enable, id) is not the field declaration order, so positional callers must follow
     * this list.
     */
    public AirportModel(String name2, String iataCode2, String countryCode2, String cityName2, String countryName2, String latitude2, String longitude2, Integer enable2, int id2) {
        this.name = name2;
        this.iataCode = iataCode2;
        this.countryCode = countryCode2;
        this.cityName = cityName2;
        this.countryName = countryName2;
        this.latitude = latitude2;
        this.longitude = longitude2;
        this.enable = enable2;
        this.id = id2;
    }

    /**
     * Returns the raw string as stored, or null when it was never set.
     */
    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final Integer getEnable() {
        return this.enable;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AirportModel(name=");
        sb.append(this.name);
        sb.append(", iataCode=");
        sb.append(this.iataCode);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", cityName=");
        sb.append(this.cityName);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", enable=");
        sb.append(this.enable);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Folds the fields in as a base-31 polynomial, with null counting as 0 and int overflow
     * wrapping silently, then adds id last without a multiplier. With every field null and id 5
     * the result is 5. An enable of 0 and an enable of null give the same hash, though equals
     * tells them apart.
     */
    public int hashCode() {
        String str = this.name;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.iataCode;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.countryCode;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.cityName;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.countryName;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.latitude;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.longitude;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        Integer num = this.enable;
        return ((hashCode7 + (num != null ? num.hashCode() : 0)) * 31) + this.id;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AirportModel) {
                AirportModel airportModel = (AirportModel) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value, so a null field matches only another null.
                if (Intrinsics.areEqual((Object) this.name, (Object) airportModel.name) && Intrinsics.areEqual((Object) this.iataCode, (Object) airportModel.iataCode) && Intrinsics.areEqual((Object) this.countryCode, (Object) airportModel.countryCode) && Intrinsics.areEqual((Object) this.cityName, (Object) airportModel.cityName) && Intrinsics.areEqual((Object) this.countryName, (Object) airportModel.countryName) && Intrinsics.areEqual((Object) this.latitude, (Object) airportModel.latitude) && Intrinsics.areEqual((Object) this.longitude, (Object) airportModel.longitude) && Intrinsics.areEqual(this.enable, airportModel.enable)) {
                    // id is compared only after all eight object fields have matched.
                    if (this.id == airportModel.id) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
