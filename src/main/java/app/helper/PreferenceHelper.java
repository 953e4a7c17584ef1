/*
 * Wraps one private SharedPreferences file named "tag-thai" that AuthPreferences and
 * ProfilePreferences both write, so their keys must not collide.
 */
package app.helper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {

    public SharedPreferences preferences;
    public final String prefsName = "tag-thai";

    public PreferenceHelper(Application application) {
        SharedPreferences preferences = application.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        this.preferences = preferences;
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(key, value);
        // commit() writes synchronously, and its success result is ignored.
        editor.commit();
    }

    public final String getString(String key) {
        // Missing keys read as an empty string, and getBoolean defaults to true. A stored empty
        // string or true therefore cannot be told apart from an absent entry.
        String string = this.preferences.getString(key, "");
        return string;
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public final boolean getBoolean(String key) {
        return this.preferences.getBoolean(key, true);
    }
}
