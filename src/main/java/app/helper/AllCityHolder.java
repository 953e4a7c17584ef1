/*
 * Holds one shared CityModel whose first field is empty and whose names, in three languages, mean
 * all cities.
 */
package app.helper;

import com.tortetix.tagthai.model.servicemodel.CityModel;

public final class AllCityHolder {
    public static final AllCityHolder INSTANCE = new AllCityHolder();
    public static final CityModel allCity = new CityModel("", "ทุกจังหวัด", "All cities", "所有城市", "city", "active");

    public static CityModel getAllCity() {
        return allCity;
    }
}
