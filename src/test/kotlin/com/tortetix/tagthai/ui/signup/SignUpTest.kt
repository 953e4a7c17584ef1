/*
 * Drives sign-up from SplashScreenActivity through its navigation graph: sign-up form checks and
 * the OTP request, the duplicate-email error, OTP confirmation with a resend, the profile details
 * form, and picture upload from the gallery and the camera. Unlike the other tests, it moves the
 * main looper clock forward itself with waitFor, because the splash advances on timed animation.
 * on() waits until the navigation destination matches and the new fragment's view exists, and
 * view() searches only inside the current fragment. tearDown restores the default Locale, which
 * the Thai language setting can change.
 */
package com.tortetix.tagthai.ui.signup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import backend.SignUpRoutes
import com.google.android.material.textfield.TextInputLayout
import com.tiper.MaterialSpinner
import com.tortetix.tagthai.R
import com.tortetix.tagthai.ui.splashscreen.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import testing.TestSession
import java.io.File
import java.time.Duration
import java.util.Locale

/** Sign-up from the launcher (sign-in, create account): account, OTP, confirmed email, profile details and picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpTest {
    private val server = TestSession.startServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Opens the same private preferences file the app reads, so tests can preset flags and read
     * back the tokens and the image URL.
     */
    private val prefs = app.getSharedPreferences("tag-thai", 0)
    private val locale = Locale.getDefault()
    /**
     * Set by launch(); host(), view() and choosePicture fail if they are called first.
     */
    private lateinit var activity: SplashScreenActivity

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
        Locale.setDefault(locale)
    }

    private fun launch() {
        // Both flags are stored before the activity is built, so the splash reads them on its
        // first start.
        prefs.edit().putBoolean("isPassBIPage", false).putBoolean("IS_FIRST_TIME", false).commit()
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("Locale.Helper.Selected.Language", "TH").commit()
        activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    }

    /** Runs the main looper's clock on (the splash animation) until the condition holds. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        // At most 100 rounds: each advances the simulated clock by 100 ms, for 10 s simulated in
        // total. The short real sleep gives the server and background threads time to reply.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(30)
        }
        return false
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * Requiring the progress bar means the new fragment's view is inflated, not just that the
     * controller's destination changed.
     */
    private fun on(destination: Int) = waitFor { host().navController.currentDestination?.id == destination && view(R.id.progressBar) != null }
    private fun view(id: Int): View? = host().childFragmentManager.primaryNavigationFragment?.view?.findViewById(id)
    private fun type(id: Int, text: String) = (view(id) as EditText).setText(text)
    /**
     * Null unless the latest dialog is still showing, so a dismissed dialog does not match.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.txtMessage)?.text?.toString()

    private fun signUp(email: String) {
        launch()
        assertTrue(waitFor { view(R.id.signUpTextView) != null })
        view(R.id.signUpTextView)!!.performClick()
        assertTrue(on(R.id.signUpFragment))
        type(R.id.nameTextInputEditText, "Malee")
        type(R.id.emailTextInputEditText, email)
        type(R.id.passwordTextInputEditText, "secret123")
        // Tapped only when enabled, so a form that fails validation is left on screen for the test
        // to inspect.
        if (view(R.id.signUpButton)!!.isEnabled) view(R.id.signUpButton)!!.performClick()
    }

    @Test
    fun signUpChecksTheFieldsAndAsksForAnOtp() {
        // The address lacks a top-level domain, so validation disables the button and sets the
        // email error.
        signUp("malee@example")
        assertFalse(view(R.id.signUpButton)!!.isEnabled)
        assertEquals(app.getString(R.string.txt_validate_email), (view(R.id.emailTextInputLayout) as TextInputLayout).error)
        type(R.id.emailTextInputEditText, "malee@example.com")
        assertTrue(view(R.id.signUpButton)!!.isEnabled)
        view(R.id.signUpButton)!!.performClick()

        assertTrue(on(R.id.signUpOTPFragment))
        // Reads the code the server mailed for this address; the OTP is six characters long.
        assertEquals(6, SignUpRoutes.mailedOtp(server, "malee@example.com")!!.length)
    }

    @Test
    fun registeredEmailShowsTheDuplicateDialog() {
        // The email is registered on the server first, and the stored access token is overwritten
        // before launch.
        TestSession.signIn(server, email = "malee@example.com")
        prefs.edit().putString("access_token", "").commit()
        signUp("malee@example.com")
        assertTrue(waitFor { dialogMessage() == app.getString(R.string.txt_system_error_user_duplicated) })
        // The duplicate error keeps the user on the sign-up form.
        assertEquals(R.id.signUpFragment, host().navController.currentDestination?.id)
    }

    @Test
    fun otpConfirmsTheEmailAndStoresTokens() {
        signUp("malee@example.com")
        assertTrue(on(R.id.signUpOTPFragment))
        val first = SignUpRoutes.mailedOtp(server, "malee@example.com")!!
        type(R.id.otpCodeInputEditText, "12345")
        // Five digits are too few for a six-digit OTP, so Confirm stays disabled.
        assertFalse(view(R.id.confirmButton)!!.isEnabled)
        // Chooses a six-digit code that cannot match: 111111 if the mailed code is 000000,
        // otherwise 000000.
        type(R.id.otpCodeInputEditText, if (first == "000000") "111111" else "000000")
        view(R.id.confirmButton)!!.performClick()
        assertTrue(waitFor { dialogMessage() == app.getString(R.string.txt_dialog_message_otp_error) })
        ShadowDialog.getLatestDialog().dismiss()

        view(R.id.reSendTextView)!!.performClick()
        // Resending mails a fresh code, which must differ from the first one.
        assertTrue(waitFor { SignUpRoutes.mailedOtp(server, "malee@example.com") != first })
        type(R.id.otpCodeInputEditText, SignUpRoutes.mailedOtp(server, "malee@example.com")!!)
        view(R.id.confirmButton)!!.performClick()
        assertTrue(waitFor { view(R.id.nextButton) != null })
        // The access token saved by the app must map, on the server, to the user created with this
        // email.
        val user = server.tokens[prefs.getString("access_token", "")]
        assertEquals("malee@example.com", server.users[user]!!.get("email").asString)

        view(R.id.nextButton)!!.performClick()
        assertTrue(on(R.id.signUpIntroduceFragment))
    }

    /** From the splash, a signed-in user whose profile is not filled in tells gender, age range and country. */
    private fun fillProfileDetails(): String {
        // The server record's id is blanked here; after the form is submitted,
        // profileDetailsAreStoredOnTheServer expects it written back as u7.
        TestSession.signIn(server, "u7", name = "Malee").addProperty("id", "")
        launch()
        assertTrue(on(R.id.signUpIntroduceFragment))
        val country = view(R.id.countrySpinner) as MaterialSpinner
        // The countries come from the server, and the first label is in Thai, matching the
        // language set in launch.
        assertTrue(waitFor { country.adapter.count == 5 })
        assertEquals("ไทย", country.adapter.getItem(0))
        (view(R.id.genderSpinner) as MaterialSpinner).setSelection(1)
        (view(R.id.ageRangeSpinner) as MaterialSpinner).setSelection(2)
        assertFalse(view(R.id.confirmsButton)!!.isEnabled)
        country.setSelection(0)
        // Confirm enables only once gender, age range and country are all chosen.
        assertTrue(view(R.id.confirmsButton)!!.isEnabled)
        view(R.id.confirmsButton)!!.performClick()
        assertTrue(on(R.id.signUpProfilePictureFragment))
        return "u7"
    }

    @Test
    fun profileDetailsAreStoredOnTheServer() {
        val user = server.users[fillProfileDetails()]!!
        // The spinner choices are stored as values: gender position 1 becomes Female, age position
        // 2 becomes 25-34, and country position 0 becomes 1.
        assertEquals(listOf("Female", "25-34", "1", "u7"), listOf("gender", "ageRange", "country", "id").map { user.get(it).asString })
        assertEquals("Malee", (view(R.id.nameTextView) as TextView).text.toString())
    }

    /**
     * Writes a real 64×48 JPEG at quality 90, which native graphics mode makes possible.
     */
    private fun jpeg(name: String): File = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun choosePicture(source: Int): Intent {
        view(R.id.uploadPictureButton)!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(source).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The main looper is idled so the chosen option starts its picker; the intent it started
        // for a result is returned.
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    @Test
    fun pictureFromGalleryAndCameraIsUploadedThenStartOpensMain() {
        val user = server.users[fillProfileDetails()]!!
        // FileProvider keeps the storage roots of the first test that used it; each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Granting these permissions up front means the gallery and camera options start their
        // intents without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

        val pick = choosePicture(R.id.openGalleryImageView)
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Returns a file Uri to the picked image, as a gallery would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg("picked.jpg"))))
        assertTrue(waitFor { user.has("image") })
        val picked = user.get("image").asString
        // The stored image is a URL served by the local test server.
        assertTrue(picked.startsWith("http://127.0.0.1:"))

        val capture = choosePicture(R.id.openCameraImageView)
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes a JPEG to the output Uri the camera intent named, playing the camera's part
        // before RESULT_OK is returned.
        app.contentResolver.openOutputStream(output)!!.use { jpeg("photo.jpg").inputStream().copyTo(it) }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        // The camera upload replaces the gallery image on the server, and the app's preferences
        // hold the same URL.
        assertTrue(waitFor { user.get("image").asString != picked && prefs.getString("image", "") == user.get("image").asString })

        view(R.id.startButton)!!.performClick()
        // Start opens the app's main activity.
        assertEquals("com.tortetix.tagthai.ui.main.MainActivity", shadowOf(app).nextStartedActivity?.component?.className)
    }
}
