/*
 * Starts the application by hand, after stopping the Koin container the runner's own application
 * started, and checks two things: the saved language code "TH" becomes the resources' locale "th",
 * and every Koin definition can be built. Tear-down stops Koin and restores the default locale
 * captured when the test instance was made, so the language does not leak into other tests.
 */
package com.tortetix.tagthai

import android.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.test.check.checkModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        stopKoin()
        Locale.setDefault(locale)
    }

    @Test
    fun appliesSavedLanguageAndStartsKoinWithBuildableModules() {
        val base = RuntimeEnvironment.getApplication().baseContext
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(base).edit().putString("Locale.Helper.Selected.Language", "TH").commit()
        stopKoin() // the test runner's own MainApplication started it

        val app = MainApplication()
        // Called before onCreate, in the order the platform uses, so the saved language can reach
        // the context the resources come from.
        app.attachBaseContext(base)
        app.onCreate()

        assertEquals("th", app.resources.configuration.locales[0].language)
        // every definition of allAppModules can be built
        GlobalContext.get().checkModules()
    }
}
