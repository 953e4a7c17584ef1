/*
 * Lets Gson deserialize JSON arrays into ArrayList of Integer, whose generic type erasure would
 * otherwise hide.
 */
package app.trip.plan;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class IntegerListTypeToken extends TypeToken<ArrayList<Integer>> {
}
