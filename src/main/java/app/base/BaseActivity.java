/*
 * Wraps the base context before attachment: the activity gets the context returned by
 * LocaleHelper.applySavedLocale, and a null context throws NullPointerException first.
 */
package app.base;

import android.content.Context;

import app.helper.LocaleHelper;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context context) {
        LocaleHelper localeHelper = LocaleHelper.instance;
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        super.attachBaseContext(localeHelper.applySavedLocale(context));
    }

}
