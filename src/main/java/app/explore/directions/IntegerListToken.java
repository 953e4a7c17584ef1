/*
 * Carries the generic ArrayList<Integer> type for Gson to deserialize into.
 */
package app.explore.directions;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final public class IntegerListToken extends TypeToken<ArrayList<Integer>>{}
