/*
 * Gives Gson the full ArrayList of CityModel type, element type included.
 */
package app.db;

import com.google.gson.reflect.TypeToken;
import com.tortetix.tagthai.model.businessmodel.CityModel;

import java.util.ArrayList;

public final class CityListType extends TypeToken<ArrayList<CityModel>> {
}
