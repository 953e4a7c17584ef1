/*
 * Gives Gson the full ArrayList of AirportModel type, element type included.
 */
package app.db;

import com.google.gson.reflect.TypeToken;

import app.model.airport.AirportModel;

import java.util.ArrayList;

public final class AirportListType extends TypeToken<ArrayList<AirportModel>> {
}
