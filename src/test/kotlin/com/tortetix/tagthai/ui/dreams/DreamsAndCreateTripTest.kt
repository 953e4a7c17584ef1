/*
 * Drives the dream-selection screen and the create-trip form end to end under Robolectric, against
 * a stub server started for each test instance. open signs in, grants storage and camera
 * permissions, and waits until background seeding has put the needed airports and cities in the
 * database before it starts the activity. The helpers find the topmost child fragment, lay out
 * lists so their rows exist, and search view trees for texts or enabled day cells. Assertions on
 * server.trips read back the JSON the form sent. Tear-down stops the server and Koin so the next
 * test starts with a fresh container.
 */
package com.tortetix.tagthai.ui.dreams

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.helper.ConfirmDialog
import app.remote.repository.AirportRepository
import app.remote.repository.AirportRepository2
import backend.StubServer
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.CityModel
import com.tortetix.tagthai.model.businessmodel.Trip
import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment
import com.tortetix.tagthai.ui.dreams.main.activities.DreamEnum
import com.tortetix.tagthai.ui.dreams.main.activities.DreamMainActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import testing.TestSession
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DreamsAndCreateTripTest {
    private val server = TestSession.startServer()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun open(): DreamMainActivity {
        TestSession.signIn(server)
        val app = RuntimeEnvironment.getApplication()
        // Granting these up front keeps permission requests from interrupting the picture flows in
        // createATrip.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // the database fills its tables on first use, in the background
        val airports = GlobalContext.get().koin.get<AirportRepository>()
        val cities = GlobalContext.get().koin.get<AirportRepository2>()
        // Both airports, CNX and HKT, and both city names must be present, because the city dialog
        // and the airport lookup read them from the database.
        TestSession.idleUntil {
            listOf("CNX", "HKT").all { airports.findAirport(it).blockingGet() != null } &&
                cities.findAll().blockingGet().map { it.cityName }.containsAll(listOf("Chiang Mai", "Phuket"))
        }
        return Robolectric.buildActivity(DreamMainActivity::class.java, DreamMainActivity.createIntent(app, DreamEnum.SELECT_ACTIVITY)).setup().get()
    }

    /**
     * The fragment in mainFrameLayout hosts the others. The last fragment in its child manager is
     * whatever screen or dialog is on top, so the result changes as navigation proceeds.
     */
    private fun DreamMainActivity.currentFragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.mainFrameLayout)!!.childFragmentManager.fragments.last()

    /** Taps the row of a list whose text contains the given text (laying the list out first). */
    private fun RecyclerView.tapRow(text: String) {
        TestSession.idleUntil { (adapter?.itemCount ?: 0) > 0 }
        // A fixed 480 by 4000 layout gives the list room to create every row as a child at once;
        // rows only exist once the list has been measured and laid out.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 4000)
        (0 until childCount).map { getChildAt(it) }.first { row -> texts(row).any { text in it } }.performClick()
        TestSession.idleUntil { true }
    }

    /** Chiang Mai to Phuket through the city dialog of the create-trip form. */
    private fun DreamMainActivity.pickCities(form: View) {
        // Departure first, then arrival. Each click opens the city dialog on top, so
        // currentFragment() is that dialog when its list is looked up.
        for ((field, city) in listOf(R.id.departureCityEditText to "Chiang Mai", R.id.arrivalCityEditText to "Phuket")) {
            form.findViewById<View>(field).performClick()
            TestSession.idleUntil { true }
            currentFragment().requireView().findViewById<RecyclerView>(R.id.recyclerView).tapRow(city)
        }
    }

    /**
     * Collects the texts of all TextViews depth first, including hidden views and empty strings.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * Returns the first enabled TextView whose text equals the given text exactly. Null means the
     * day is either disabled or not shown.
     */
    private fun cellOf(view: View, text: String): View? =
        if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { cellOf(view.getChildAt(it), text) }
        else view.takeIf { it is TextView && it.text.toString() == text && it.isEnabled }

    /**
     * Writes a 64 by 48 JPEG into the cache directory so the picture flows get a real file to
     * read. An existing file of that name is overwritten.
     */
    private fun jpeg(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun selectDreams() {
        val activity = open()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        TestSession.idleUntil { grid.adapter?.itemCount == 6 }
        val create = activity.findViewById<View>(R.id.createTripButton)
        assertFalse(create.isEnabled)
        // Tapping the same row twice selects and then deselects it. The create button is enabled
        // after the selection and disabled again once it is undone.
        grid.tapRow("Street food")
        assertTrue(create.isEnabled)
        grid.tapRow("Street food")
        assertFalse(create.isEnabled)
    }

    @Test
    fun aServerErrorShowsTheErrorDialog() {
        // With the server down before open, loading the dream list fails and the error dialog must
        // appear. The result of idleUntil is asserted, so a timeout fails the test.
        server.stop()
        open()
        assertTrue(TestSession.idleUntil { (ShadowDialog.getLatestDialog() as? ConfirmDialog)?.isShowing == true })
    }

    @Test
    fun createATrip() {
        val activity = open()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        grid.tapRow("Temples and palaces")
        grid.tapRow("Night markets")
        activity.findViewById<View>(R.id.createTripButton).performClick()
        TestSession.idleUntil { true }
        val form = activity.currentFragment() as CreateTripFragment
        val view = form.requireView()

        val name = view.findViewById<TextView>(R.id.tripNameEditText)
        // Setting a value and then clearing it makes the empty name a real change to the field,
        // and the error text is checked after that change.
        name.text = "x"
        name.text = ""
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tripNameErrorTextView).visibility)
        name.text = "Temples of the north"
        assertEquals(View.GONE, view.findViewById<View>(R.id.tripNameErrorTextView).visibility)

        // picture from the gallery, then from the camera
        view.findViewById<View>(R.id.tripImage).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.openGalleryImageView).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Returns the picked file as the gallery result. The form then uploads it and sets
        // imageUploadUrl.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg("picked.jpg"))))
        assertTrue(TestSession.idleUntil { form.imageUploadUrl != null })
        view.findViewById<View>(R.id.tripImage).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.openCameraImageView).performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult
        // The camera result carries no data, so the test copies a JPEG into the form's photoFile
        // before delivering the OK result.
        jpeg("photo.jpg").copyTo(form.photoFile!!, overwrite = true)
        val galleryUrl = form.imageUploadUrl
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        // A URL different from the gallery one shows that the camera picture was uploaded on its
        // own.
        assertTrue(TestSession.idleUntil { form.imageUploadUrl != galleryUrl })
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.editTripImageIcon).visibility)

        // cities through the city dialog, with their airports looked up
        activity.pickCities(view)
        val departure = view.findViewById<TextView>(R.id.departureCityEditText)
        val arrival = view.findViewById<TextView>(R.id.arrivalCityEditText)
        // The text gains the airport name in parentheses only after the airport lookup finishes,
        // so the test waits on both fields.
        assertTrue(TestSession.idleUntil { departure.text.endsWith("(Chiang Mai International Airport)") && arrival.text.endsWith("(Phuket International Airport)") })
        assertEquals("Chiang Mai, Thailand(Chiang Mai International Airport)", departure.text.toString())

        // dates through the calendar: today to the last day of this month
        view.findViewById<View>(R.id.dateEditText).performClick()
        TestSession.idleUntil { true }
        val calendar = activity.currentFragment().requireView().findViewById<View>(R.id.calendarView)
        val today = Calendar.getInstance()
        // The last day of the current month, for example 30 in April or 29 in a leap-year
        // February.
        val last = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }
        // Start first, then end: today is the earliest enabled day, and the month's last day
        // closes the range.
        cellOf(calendar, "${today.get(Calendar.DAY_OF_MONTH)}")!!.performClick()
        cellOf(calendar, "${last.get(Calendar.DAY_OF_MONTH)}")!!.performClick()
        activity.currentFragment().requireView().findViewById<View>(R.id.confirmButton).performClick()
        TestSession.idleUntil { true }
        val format = SimpleDateFormat("dd MMM")
        // The start shows day and month, while the end also has a two-digit year.
        assertEquals("${format.format(today.time)} - ${SimpleDateFormat("dd MMM yy").format(last.time)}", view.findViewById<TextView>(R.id.dateEditText).text.toString())

        // This is the form's own confirm button, a different view from the calendar's button with
        // the same id, and it submits the trip.
        view.findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(TestSession.idleUntil { activity.navController.currentDestination?.id == R.id.tripPlanFragment })
        // single() also checks that exactly one trip reached the server.
        val trip = server.trips.values.single()
        assertEquals("u1", trip["userId"].asString)
        assertEquals("Temples of the north", trip["tripName"].asString)
        assertEquals(form.imageUploadUrl, trip["imageUrl"].asString)
        assertEquals("Chiang Mai", trip["departureCities"].asJsonArray[0].asJsonObject["cityName"].asString)
        assertEquals("Phuket", trip["arrivalCities"].asJsonArray[0].asJsonObject["cityName"].asString)
        // Compared as calendar days, because the stored end date is epoch milliseconds whose time
        // of day is not asserted.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(last.time), SimpleDateFormat("yyyy-MM-dd").format(trip["endDate"].asLong))
        assertEquals(listOf("Temples and palaces", "Night markets"), trip["tripRoles"].asJsonArray.map { it.asJsonObject["title"].asString })
        // The new trip's id reaches the plan screen as the TRIP_ID navigation argument.
        assertEquals(trip["tripId"].asString, activity.navController.currentBackStackEntry!!.arguments!!.getString("TRIP_ID"))
        // and the plan shows the new trip's first day
        assertTrue(TestSession.idleUntil { activity.supportActionBar!!.title == "Temples of the north" })
    }

    @Test
    fun theCalendarRefusesPastDaysOfThisMonthOnly() {
        val activity = open()
        activity.findViewById<RecyclerView>(R.id.recyclerView).tapRow("Night markets")
        activity.findViewById<View>(R.id.createTripButton).performClick()
        TestSession.idleUntil { true }
        val view = activity.currentFragment().requireView()
        view.findViewById<TextView>(R.id.tripNameEditText).text = "Next month"
        activity.pickCities(view)
        view.findViewById<View>(R.id.dateEditText).performClick()
        TestSession.idleUntil { true }
        val calendar = activity.currentFragment().requireView().findViewById<View>(R.id.calendarView)
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Days 1 up to yesterday must have no enabled cell, while today must have one. On the 1st
        // of a month the range is empty, and only today's cell is checked.
        assertTrue((1 until today).none { cellOf(calendar, "$it") != null } && cellOf(calendar, "$today") != null)
        // ">" moves the calendar to the next month. There, every day through 28, the length of the
        // shortest month, must be enabled.
        cellOf(calendar, ">")!!.performClick()
        assertTrue((1..28).all { cellOf(calendar, "$it") != null })
        cellOf(calendar, "10")!!.performClick()
        cellOf(calendar, "14")!!.performClick()
        activity.currentFragment().requireView().findViewById<View>(R.id.confirmButton).performClick()
        TestSession.idleUntil { true }
        view.findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(TestSession.idleUntil { server.trips.isNotEmpty() })
        // The month after the current one. Days 10 and 14 are set into it to build the expected
        // dates.
        val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }
        val day = SimpleDateFormat("yyyy-MM-dd")
        // month is changed inside the map, but each date is formatted before the next set, so both
        // dates come out right.
        assertEquals(listOf(10, 14).map { day.format(month.apply { set(Calendar.DAY_OF_MONTH, it) }.time) },
            listOf("startDate", "endDate").map { day.format(server.trips.values.single()[it].asLong) })
    }

    @Test
    fun editATrip() {
        val activity = open()
        val start = SimpleDateFormat("yyyy-MM-dd").parse("2030-03-01")!!.time
        val end = SimpleDateFormat("yyyy-MM-dd").parse("2030-03-04")!!.time
        // Puts trip t1 on the server first, so the result of the edit can be read back under that
        // id.
        server.trips["t1"] = StubServer.GSON.toJsonTree(mapOf("tripId" to "t1", "userId" to "u1", "tripName" to "Islands")).asJsonObject
        val trip = Trip("t1", "Islands", null, listOf(CityModel("1153671", "Chiang Mai", "Thailand", "TH", "Chiang Mai International Airport", "CNX")),
            listOf(CityModel("1151254", "Phuket", "Thailand", "TH", "Phuket International Airport", "HKT")), start, end)
        // as the trip plan's edit menu opens the form
        activity.navController.navigate(R.id.createTripFragment, bundleOf("TRIP_MODEL" to trip))
        TestSession.idleUntil { true }
        val view = activity.currentFragment().requireView()
        assertEquals("Islands", view.findViewById<TextView>(R.id.tripNameEditText).text.toString())
        assertTrue(TestSession.idleUntil { view.findViewById<TextView>(R.id.departureCityEditText).text.toString() == "Chiang Mai, Thailand(Chiang Mai International Airport)" })
        // Prefilled dates use the same format as picked ones: start day and month, then an end
        // that also has a two-digit year.
        assertEquals("01 Mar - 04 Mar 30", view.findViewById<TextView>(R.id.dateEditText).text.toString())

        view.findViewById<TextView>(R.id.tripNameEditText).text = "Islands of the south"
        view.findViewById<View>(R.id.confirmButton).performClick()
        // Only the name was changed. The cities and start date that come back are the prefilled
        // ones.
        assertTrue(TestSession.idleUntil { server.trips["t1"]!!["tripName"].asString == "Islands of the south" })
        assertEquals("Phuket", server.trips["t1"]!!["arrivalCities"].asJsonArray[0].asJsonObject["cityName"].asString)
        assertEquals(start, server.trips["t1"]!!["startDate"].asLong)
    }
}
