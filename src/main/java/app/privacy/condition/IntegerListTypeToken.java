/*
 * Captures ArrayList<Integer> as a full generic type for Gson reflection.
 */
package app.privacy.condition;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class IntegerListTypeToken extends TypeToken<ArrayList<Integer>> {
}
