/*
 * Drives SplashScreenActivity under Robolectric from launch to the main screen, and checks what
 * each step leaves in the app's "tag-thai" preferences and on the in-process server. Each test
 * instance starts its own server through TestSession and seeds it and the preferences (users,
 * first-run flags, a token) before launch. Views are then found through the child fragments of the
 * activity's NavHostFragment. Asynchronous steps are awaited by waitFor, which advances the main
 * looper's clock in bounded rounds. tearDown stops the server and Koin, and puts back the default
 * Locale that choosing Thai changes.
 */
package com.tortetix.tagthai.ui.splashscreen

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.helper.LocaleHelper
import app.ui.dialogs.FacebookDialogNavigation
import com.google.gson.JsonObject
import com.tortetix.tagthai.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.TestSession
import java.time.Duration
import java.util.Locale

/** The app's start from the launcher: splash, cookie consent, language, sign-in, main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh server, which tearDown
     * stops.
     */
    private val server = TestSession.startServer()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("tag-thai", 0)
    /**
     * Captured before any test runs, because choosing Thai changes the JVM default (the check
     * after tapping Thai expects "th"), and that change would otherwise leak into later tests.
     */
    private val locale = Locale.getDefault()
    private lateinit var activity: SplashScreenActivity

    @After
    fun tearDown() {
        server.stop()
        // Koin's context is global to the JVM, so it is stopped here to let the next test's
        // application start one afresh.
        stopKoin()
        Locale.setDefault(locale)
    }

    private fun launch() {
        // setup() takes the activity through create, start, resume and visible, so the splash's
        // first fragment is attached when this returns.
        activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    }

    /** Runs the main looper's clock on (the splash animation) until the condition holds. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        // 100 rounds of 100 ms give about 10 s of looper time. The short real sleep lets work on
        // other threads, such as server calls, finish and post back. The helper returns false if
        // the condition never held.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(30)
        }
        return false
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * Returns null while no attached fragment has the view yet, which is what shows() polls on.
     */
    private fun view(id: Int): View? = host().childFragmentManager.fragments.mapNotNull { it.view?.findViewById<View>(id) }.firstOrNull()
    private fun shows(id: Int) = waitFor { view(id) != null }
    /**
     * Takes the next intent off the shadow application's queue, so each call consumes one intent
     * and gives null when none is left.
     */
    private fun startedActivity() = shadowOf(app).nextStartedActivity?.component?.className
    /**
     * Writes the two flags as the cookie and language screens leave them. commit() writes
     * synchronously, so the launch that follows reads them.
     */
    private fun passedFirstRun() = prefs.edit().putBoolean("isPassBIPage", false).putBoolean("IS_FIRST_TIME", false).commit()
    /**
     * Registers the user on the server under its id; the extra pairs become login fields, such as
     * email and password or a facebook code.
     */
    private fun user(id: String, vararg fields: Pair<String, String>) =
        JsonObject().apply { addProperty("id", id); addProperty("name", "Malee"); fields.forEach { addProperty(it.first, it.second) } }
            .also { server.users[id] = it }

    /**
     * Fills the email that the tests register with user(), so only the password decides success.
     */
    private fun signIn(password: String) {
        (view(R.id.emailTextInputEditText) as EditText).setText("malee@example.com")
        (view(R.id.passwordTextInputEditText) as EditText).setText(password)
        view(R.id.loginButton)!!.performClick()
    }

    @Test
    fun firstOpenAcceptsCookiesThenThaiLeadsToSignIn() {
        launch()
        assertTrue(shows(R.id.cookieAcceptButton))
        view(R.id.cookieAcceptButton)!!.performClick()
        // The default of true makes a missing key fail the check; only an explicit false passes.
        assertFalse(prefs.getBoolean("isPassBIPage", true))
        assertTrue((1..4).all { prefs.getBoolean("cookieCondition$it", false) })

        assertTrue(shows(R.id.btnTh))
        view(R.id.btnTh)!!.performClick()
        assertTrue(shows(R.id.loginButton))
        // PreferenceManager is deprecated, but the language choice is read from the default
        // preferences, not from "tag-thai".
        @Suppress("DEPRECATION")
        assertEquals("TH", PreferenceManager.getDefaultSharedPreferences(app).getString("Locale.Helper.Selected.Language", null))
        assertEquals("th", Locale.getDefault().language)
        assertEquals("TH", LocaleHelper.getLanguageCode(app))
        assertFalse(prefs.getBoolean("IS_FIRST_TIME", true))
    }

    @Test
    fun managedCookieChoicesAreStored() {
        launch()
        assertTrue(shows(R.id.cookieManageTextView))
        view(R.id.cookieManageTextView)!!.performClick()
        // Rows are bound only after layout, so the wait is for the first row's holder rather than
        // for the list itself.
        assertTrue(waitFor { (view(R.id.listPrivacyRecyclerView) as RecyclerView?)?.findViewHolderForAdapterPosition(0) != null })
        (view(R.id.listPrivacyRecyclerView) as RecyclerView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.privacyItemSelectImageButton).performClick()
        view(R.id.saveButton)!!.performClick()

        assertTrue(shows(R.id.btnEng))
        // The default of true means false can only come from a stored value. Tapping row 0
        // selected condition 1, and saving wrote the other three as false.
        assertEquals(listOf(true, false, false, false), (1..4).map { prefs.getBoolean("cookieCondition$it", true) })
        assertFalse(prefs.getBoolean("isPassBIPage", true))
    }

    @Test
    fun signInStoresTokensAndOpensMainScreen() {
        user("u1", "email" to "malee@example.com", "password" to "secret123")
        passedFirstRun()
        launch()
        assertTrue(shows(R.id.loginButton))
        signIn("secret123")

        assertTrue(waitFor { activity.isFinishing })
        assertEquals("com.tortetix.tagthai.ui.main.MainActivity", startedActivity())
        // The stored token must map to u1 in the server's own token table, so an arbitrary
        // non-empty string would fail.
        assertEquals("u1", server.tokens[prefs.getString("access_token", "")])
        assertEquals("Malee", prefs.getString("name", ""))
    }

    @Test
    fun wrongPasswordShowsErrorAndStays() {
        user("u1", "email" to "malee@example.com", "password" to "secret123")
        passedFirstRun()
        launch()
        assertTrue(shows(R.id.loginButton))
        signIn("wrong")

        // A failed sign-in shows a dialog, while navigation stays on the sign-in destination and
        // no token is written.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals(R.id.signInFragment, host().navController.currentDestination?.id)
        assertEquals("", prefs.getString("access_token", ""))
    }

    @Test
    fun facebookDialogRedirectSignsInAndAnErrorStays() {
        user("u2", "facebook" to "fb-code-1")
        passedFirstRun()
        launch()
        assertTrue(shows(R.id.loginFacebookButton))
        view(R.id.loginFacebookButton)!!.performClick()
        assertTrue(shows(R.id.facebookWebView))
        // Fetches the JavaScript interface registered under "android" and calls its onUrlChange by
        // reflection, as the page's script would.
        val bridge = shadowOf(view(R.id.facebookWebView) as WebView).getJavascriptInterface("android")
        val onUrlChange = bridge.javaClass.getMethod("onUrlChange", String::class.java)
        val redirect = "https://www.facebook.com/connect/login_success.html"

        onUrlChange.invoke(bridge, "$redirect?error=access_denied&state=register")
        // Runs anything the callback posted, so a navigation away would already be visible to the
        // assertion below.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.facebookDialogFragment, host().navController.currentDestination?.id)

        // The code matches the "facebook" field registered for u2, so this redirect signs in as
        // u2.
        onUrlChange.invoke(bridge, "$redirect?code=fb-code-1&state=register")
        assertTrue(waitFor { activity.isFinishing })
        assertEquals("u2", server.tokens[prefs.getString("access_token", "")])
    }

    @Test
    fun storedTokenGoesStraightToMainScreen() {
        // No first-run flags are written here; a stored token is enough to skip the cookie and
        // language screens.
        TestSession.signIn(server)
        launch()
        assertTrue(waitFor { activity.isFinishing })
        assertEquals("com.tortetix.tagthai.ui.main.MainActivity", startedActivity())
    }

    @Test
    fun refusedTokenIsClearedAndLeadsToSignIn() {
        passedFirstRun()
        // "stale" was never issued by the server, so it is refused on launch.
        prefs.edit().putString("access_token", "stale").putString("token_type", "Bearer").commit()
        launch()
        assertTrue(shows(R.id.loginButton))
        // The default of null means "" can only come from the app writing an empty token, not from
        // removing the key.
        assertEquals("", prefs.getString("access_token", null))
    }
}
