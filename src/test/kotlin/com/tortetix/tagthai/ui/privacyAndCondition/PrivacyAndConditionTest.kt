/*
 * Tests the consent and terms screens. PrivacyActivity, chosen by its TYPE extra, first asks for
 * service-data consent (id 2) unless the user has already given it, then shows that type's terms;
 * accepting them finishes with RESULT_OK and records the flag on the server profile and in
 * ProfilePreferences. ConditionSettingActivity, in its explore mode, lists four interests with a
 * select-all toggle; saving sends the chosen ids, and a failed save shows the system error dialog
 * and keeps the screen open. Assertions read the stored user u1 straight from the test server.
 */
package com.tortetix.tagthai.ui.privacyAndCondition

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helper.ProfilePreferences
import com.google.gson.JsonArray
import com.tortetix.tagthai.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.TestSession

@RunWith(RobolectricTestRunner::class)
class PrivacyAndConditionTest {
    private val server = TestSession.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)?.text?.toString()
    /**
     * Reads the server's record of user u1, the user these tests sign in; !! fails the test if the
     * record does not exist.
     */
    private fun profile() = server.users["u1"]!!
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /** Signed in with the service-data consent (2) already given, on the server and in the stored profile. */
    private fun signInWithConsent() {
        // The consent id goes into the server record that signIn returns, and the line below
        // mirrors the same list in the app's preferences, so both sides agree that consent is
        // given.
        TestSession.signIn(server).add("termCondition", JsonArray().apply { add(2) })
        app.getSharedPreferences("tag-thai", 0).edit().putString("isPrivacyKey", "[2]").commit()
    }

    private fun privacy(type: String) =
        Robolectric.buildActivity(PrivacyActivity::class.java, PrivacyActivity.createIntent(app).putExtra("TYPE", type)).setup().get()

    /**
     * Shared by the terms tests. Accepting must finish the activity with RESULT_OK, which is the
     * result a caller such as the flight voucher flow waits for.
     */
    private fun acceptTerms(a: Activity) {
        click(a, R.id.bottomBarConstraintLayout)
        click(a, R.id.continueButton)
        assertTrue(TestSession.idleUntil { a.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    @Test
    fun sosConsentThenTermsEndsOkWithAllowFlag() {
        TestSession.signIn(server)
        val a = privacy("sos")
        // With no consent stored, the screen opens on the service-data consent step.
        assertTrue(TestSession.idleUntil { text(a, R.id.bodyPrivacySetting) == "Service data" })
        // Continue stays disabled until the consent row is picked.
        assertFalse(a.findViewById<View>(R.id.continueButton).isEnabled)
        click(a, R.id.bodyConstraintLayout)
        click(a, R.id.continueButton)

        assertTrue(TestSession.idleUntil { text(a, R.id.titleTermsConditionsTextView) == "SOS terms and conditions" })
        // The consent is saved to the server as soon as Continue is tapped, before the terms are
        // accepted.
        assertEquals("[2]", profile()["termCondition"].toString())
        acceptTerms(a)
        assertEquals("Y", profile()["allowPrivacy"].asJsonObject["allowSos"].asString)
        // ProfilePreferences is read through Koin, so this checks the copy the app itself uses.
        assertEquals("Y", GlobalContext.get().koin.get<ProfilePreferences>().allowSos)
    }

    @Test
    fun givenConsentIsSkippedToFlightTerms() {
        signInWithConsent()
        val a = privacy("flight")
        // Because consent 2 is already stored, the screen skips the consent step and goes straight
        // to the flight terms.
        assertTrue(TestSession.idleUntil { text(a, R.id.titleTermsConditionsTextView) == "Flight terms and conditions" })
        acceptTerms(a)
        // Accepting the flight terms appends 5 to the existing list: [2] becomes [2,5].
        assertEquals("[2,5]", profile()["termCondition"].toString())
        assertEquals("Y", GlobalContext.get().koin.get<ProfilePreferences>().allowFlight)
    }

    @Test
    fun hotelReachesHotelTerms() {
        signInWithConsent()
        val a = privacy("hotel")
        assertTrue(TestSession.idleUntil { text(a, R.id.titleTermsConditionsTextView) == "Hotel terms and conditions" })
    }

    private fun explore(): Pair<Activity, RecyclerView> {
        TestSession.signIn(server)
        val a = Robolectric.buildActivity(ConditionSettingActivity::class.java,
            ConditionSettingActivity.createIntent(app).putExtra("TYPE", "explore")).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.listConditionRecyclerView)
        // The explore list waits for its four condition rows.
        assertTrue(TestSession.idleUntil { list.childCount == 4 })
        return a to list
    }

    /**
     * Gives one Boolean per laid-out row, true when that row's radio shows the selected drawable.
     */
    private fun ticked(list: RecyclerView) = (0 until list.childCount).map {
        shadowOf(list.getChildAt(it).findViewById<ImageView>(R.id.radioImageView).drawable).createdFromResId == R.drawable.ic_privacy_selected
    }

    @Test
    fun exploreSelectAllThenSaveChosen() {
        val (a, list) = explore()
        assertEquals("Interests", list.getChildAt(0).findViewById<TextView>(R.id.conditionTitleTextView).text.toString())
        click(a, R.id.conditionSelectAllImageButton)
        // Select-all works as a toggle: the first tap ticks all four rows and the second tap
        // clears them all.
        assertTrue(TestSession.idleUntil { ticked(list) == listOf(true, true, true, true) })
        click(a, R.id.conditionSelectAllImageButton)
        assertTrue(TestSession.idleUntil { ticked(list) == listOf(false, false, false, false) })

        list.getChildAt(0).performClick()
        list.getChildAt(2).performClick()
        click(a, R.id.saveButton)
        assertTrue(TestSession.idleUntil { a.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // The rows at positions 0 and 2 are stored as ids 1 and 3, and they replace the earlier
        // list.
        assertEquals("[1,3]", profile()["termCondition"].toString())
    }

    @Test
    fun saveErrorShowsErrorDialogAndStays() {
        val (a, _) = explore()
        // Clearing the server's tokens makes it reject the app's access token, so the save call
        // fails.
        server.tokens.clear()
        click(a, R.id.saveButton)
        assertTrue(TestSession.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals(app.getString(R.string.txt_system_error_title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtTitle).text.toString())
        // After the error, the activity is still open and keeps the user's choices.
        assertFalse(a.isFinishing)
    }
}
