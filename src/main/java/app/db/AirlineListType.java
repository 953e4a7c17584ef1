/*
 * Gives Gson the full ArrayList of AirlineModel type, element type included.
 */
package app.db;

import com.google.gson.reflect.TypeToken;
import com.tortetix.tagthai.model.entities.AirlineModel;

import java.util.ArrayList;

public final class AirlineListType extends TypeToken<ArrayList<AirlineModel>> {
}
