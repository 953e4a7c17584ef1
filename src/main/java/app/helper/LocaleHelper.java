/*
 * Stores the chosen app language under one key in the default shared preferences and applies it to
 * a Context and to the default Locale. setLocale records "CN" as "ZH", and getLanguageCode maps a
 * stored "ZH" back to "CN". So setLocale(ctx, "CN") followed by getLanguageCode(ctx) yields "CN".
 * Both comparisons are case-sensitive.
 */
package app.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

import kotlin.text.StringsKt;

@SuppressWarnings("deprecation")
public final class LocaleHelper {
    public static final LocaleHelper instance = (LocaleHelper)(new LocaleHelper());

    public static String getLanguageCode(Context context) {
        // Falls back to the device language when nothing is saved. Since setLocale changes
        // Locale.getDefault(), after it runs the fallback is the last applied language.
        String language = Locale.getDefault().getLanguage();
        if (StringsKt.equals(instance.getSavedLanguage(context, language), "ZH", false)) {
            return "CN";
        } else {
            language = Locale.getDefault().getLanguage();
            return instance.getSavedLanguage(context, language);
        }
    }

    public final Context applySavedLocale(Context context) {
        String language = Locale.getDefault().getLanguage();
        // Because setLocale writes the preference, the first call here saves the device language
        // as the chosen one.
        language = getSavedLanguage(context, language);
        return this.setLocale(context, language);
    }

    public final String getSavedLanguage(Context context, String defaultLanguage) {
        String languageKeyPreference = "Locale.Helper.Selected.Language";
        return PreferenceManager.getDefaultSharedPreferences(context).getString(languageKeyPreference, defaultLanguage);
    }

    public final Context setLocale(Context context, String language) {
        String lang = language;
        String languageKeyPreference = "Locale.Helper.Selected.Language";
        if (StringsKt.equals(language, "CN", false)) {
            language = "ZH";
            lang = language;
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(languageKeyPreference, lang);
        editor.apply();
        // From API 24 the updated configuration is applied through a new Context, which the caller
        // must use. Earlier versions update the resources in place and return the same Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
           Locale locale =  new Locale(lang);
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
             context = context.createConfigurationContext(configuration);
        } else {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return context;
    }
}
