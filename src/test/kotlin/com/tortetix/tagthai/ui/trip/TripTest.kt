/*
 * Exercises the trip screens under Robolectric against the in-process server: a trip's day-by-day
 * plan in DreamMainActivity, adding activities after the consent screen, deleting coming trips in
 * TripMainActivity, a trip template opened from explore, and the manual flight form. trip() seeds
 * the server with a trip whose dates are relative to today. The places, prices and routes the
 * assertions name come from the server's seed data. Lists are read by forcing a layout pass and
 * collecting visible texts (rows, texts), and results are awaited with TestSession.idleUntil. Some
 * checks read the server's changes back through the same JsonObject that trip() stored.
 */
package com.tortetix.tagthai.ui.trip

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.ExploreModel
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip
import com.tortetix.tagthai.ui.dreams.main.activities.DreamEnum
import com.tortetix.tagthai.ui.dreams.main.activities.DreamMainActivity
import com.tortetix.tagthai.ui.explore.activities.ExploreEnum
import com.tortetix.tagthai.ui.explore.activities.ExploreMainActivity
import com.tortetix.tagthai.ui.privacyAndCondition.PrivacyActivity
import com.tortetix.tagthai.ui.trip.main.activities.TripEnum
import com.tortetix.tagthai.ui.trip.main.activities.TripMainActivity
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import testing.TestSession
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TripTest {
    /**
     * A fresh server for each test instance, stopped in tearDown.
     */
    private val server = TestSession.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server.stop()
        // Clears the JVM-wide Koin context so the next test's application can start its own.
        stopKoin()
    }

    /** A trip of u1 from Bangkok to Chiang Mai for temples and night markets, starting in `inDays` days. */
    private fun trip(id: String, name: String, inDays: Long, days: Long): JsonObject {
        // Local midnight in the system zone, as epoch milliseconds, matching the default zone that
        // SimpleDateFormat uses when the tests format these dates.
        fun millis(date: LocalDate) = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val trip = JsonObject().apply {
            addProperty("tripId", id); addProperty("userId", "u1"); addProperty("tripName", name); addProperty("imageUrl", "")
            // The end date is inclusive: trip("a", …, 10, 3) starts 10 days from today and ends on
            // day 12, three calendar days.
            addProperty("startDate", millis(LocalDate.now().plusDays(inDays))); addProperty("endDate", millis(LocalDate.now().plusDays(inDays + days - 1)))
            add("departureCities", JsonParser.parseString("""[{"cityName":"Bangkok"}]"""))
            add("arrivalCities", JsonParser.parseString("""[{"cityName":"Chiang Mai"}]"""))
            add("tripRoles", JsonParser.parseString("""[{"contentId":"d1"},{"contentId":"d5"}]"""))
        }
        // The same object is both stored and returned. dayItems reads "days" from it, so the day
        // checks rely on the server writing a trip's days into this stored object.
        server.trips[id] = trip
        return trip
    }

    private fun openPlan(tripId: String): DreamMainActivity {
        TestSession.signIn(server)
        // the terms the user accepted, as sign-in stores them with the profile (1: the app's, 2: trips and flights)
        app.getSharedPreferences("tag-thai", 0).edit().putString("isPrivacyKey", "[1]").commit()
        // The privacy key is committed before the activity is built, so the plan screen reads it
        // from its first frame.
        return Robolectric.buildActivity(DreamMainActivity::class.java, DreamMainActivity.createIntent(app, DreamEnum.TRIP_PLAN, tripId, 1)).setup().get()
    }

    /** The list's rows, laid out. */
    private fun RecyclerView.rows(): List<View> {
        // Without a window nothing lays the list out, so an exact 480 by 8000 px pass is forced to
        // make the adapter bind rows. Only the rows that fit in that height are returned, not
        // every adapter item.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 8000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Matches a whole text exactly, and throws NoSuchElementException when no laid-out row has it.
     */
    private fun RecyclerView.row(text: String): View = rows().first { text in texts(it) }

    /**
     * Collects texts depth first. Only each TextView's own visibility is checked, so a visible
     * TextView inside a hidden group still counts.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString())

    private fun planTexts(activity: Activity) = activity.findViewById<RecyclerView>(R.id.contentRecyclerView).rows().flatMap { texts(it) }

    /**
     * Maps each item of the trip's stored day to its "place", or to null when an item has none. It
     * throws if "days" or that day is missing.
     */
    private fun dayItems(trip: JsonObject, day: Int) = trip["days"].asJsonObject[day.toString()].asJsonArray.map { it.asJsonObject["place"]?.asString }

    @Test
    fun tripPlanByDay() {
        val trip = trip("a", "Temples of the north", 10, 3)
        val activity = openPlan("a")
        assertTrue(TestSession.idleUntil { "Wat Chedi Luang" in planTexts(activity) })
        // Filtering keeps only flight rows and the two named places, so the check is about their
        // order on day 1.
        assertEquals(listOf("Flight to Chiang Mai", "Doi Suthep temple", "Wat Chedi Luang"), planTexts(activity).filter { it.startsWith("Flight") || it in listOf("Doi Suthep temple", "Wat Chedi Luang") })
        val tabs = activity.findViewById<RecyclerView>(R.id.tabBarRecyclerView)
        val firstDay = Date(trip["startDate"].asLong)
        // The tab's date must equal the trip's start date formatted as "E, d MMM" in the default
        // locale and zone.
        assertTrue(texts(tabs.row("Day 1")).contains(SimpleDateFormat("E, d MMM").format(firstDay)))
        assertEquals("90 THB", activity.findViewById<TextView>(R.id.priceTextView).text.toString())
        assertEquals("Temples of the north", (activity as AppCompatActivity).supportActionBar!!.title)

        tabs.row("Day 2").performClick()
        assertTrue(TestSession.idleUntil { "Wat Phra Singh" in planTexts(activity) })
        // the route between the day's two places opens the map from the one to the other
        activity.findViewById<RecyclerView>(R.id.contentRecyclerView).rows().first { it.findViewById<View>(R.id.openMapBut) != null }
            .findViewById<View>(R.id.openMapBut).performClick()
        // Consumes the intent the map button started; the saddr and daddr coordinates are the
        // day's two places.
        val map = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals("http://maps.google.com/maps?saddr=18.7886,98.982&daddr=18.7851,99.0006", map.dataString)

        activity.findViewById<RecyclerView>(R.id.contentRecyclerView).row("Wat Phra Singh").findViewById<View>(R.id.removeButton).performClick()
        assertTrue(TestSession.idleUntil { "Wat Phra Singh" !in planTexts(activity) && "Chiang Mai night bazaar" in planTexts(activity) })
        // The removal reached the server: day 2 is left with just pl4, which the screen shows as
        // the night bazaar.
        assertEquals(listOf("pl4"), dayItems(trip, 2))

        shadowOf(activity).clickMenuItem(R.id.action_edit)
        // The result is not asserted; if navigation did not happen, the name check below fails
        // instead.
        TestSession.idleUntil { activity.navController.currentDestination?.id == R.id.createTripFragment }
        assertEquals("Temples of the north", activity.findViewById<TextView>(R.id.tripNameEditText).text.toString())
    }

    @Test
    fun addActivitiesAfterConsent() {
        val trip = trip("a", "Temples of the north", 10, 3)
        val activity = openPlan("a")
        // Granted up front through the shadow application, so the location check passes before the
        // activity list is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue(TestSession.idleUntil { "Wat Chedi Luang" in planTexts(activity) })
        activity.findViewById<RecyclerView>(R.id.contentRecyclerView).row("Wat Chedi Luang").findViewById<View>(R.id.addActivityCard).performClick()
        // no consent to the trip terms yet: the consent screen first
        val consent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PrivacyActivity::class.java.name, consent.intent.component!!.className)
        // Feeds RESULT_OK back to the plan activity as if the terms had been accepted, which lets
        // the add-activity flow go on.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)

        assertTrue(TestSession.idleUntil { activity.findViewById<RecyclerView>(R.id.recyclerView)?.rows()?.flatMap { texts(it) }?.contains("Warorot market") == true })
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The list's first row is a header naming the place the suggestions were searched around.
        assertEquals("Around here: Wat Chedi Luang", texts(list.rows()[0])[0])
        activity.findViewById<View>(R.id.selectActivityButton).performClick()
        // Select mode reveals the add button, which stays hidden while merely browsing.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.addToTripButton).visibility)
        list.row("Wat Phra Singh").findViewById<View>(R.id.checkImageView).performClick()
        list.row("Warorot market").findViewById<View>(R.id.checkImageView).performClick()
        activity.findViewById<View>(R.id.addToTripButton).performClick()
        assertTrue(TestSession.idleUntil { activity.navController.currentDestination?.id == R.id.tripPlanFragment })
        // After the two picks are added, the server's day 1 holds them among the existing items,
        // read back as place ids.
        assertEquals(listOf(null, "pl1", "pl2", "pl3", "pl5"), dayItems(trip, 1))
        assertTrue(TestSession.idleUntil { "Warorot market" in planTexts(activity) })
    }

    @Test
    fun manageComingTrips() {
        TestSession.signIn(server)
        // Trip a starts in 10 days and lasts 3, trip b starts in 20 days and lasts 2. The trip id
        // also fills the constructor's second string, and 90.0 is passed as the price.
        val coming = arrayListOf(trip("a", "Temples", 10, 3), trip("b", "Markets", 20, 2)).map {
            ResponseOnComingTrip(it["tripId"].asString, it["tripId"].asString, it["tripName"].asString, "", 90.0, it["startDate"].asLong, it["endDate"].asLong)
        }
        // back leaves the screen with nothing chosen
        var activity = Robolectric.buildActivity(TripMainActivity::class.java, TripMainActivity.createIntent(app, TripEnum.MANAGE, ArrayList(coming))).setup().get()
        var list = activity.findViewById<RecyclerView>(R.id.comingTripRecycler)
        list.row("Temples").findViewById<View>(R.id.selectedImageView).performClick()
        activity.findViewById<View>(R.id.backImageView).performClick()
        assertTrue(activity.isFinishing)

        // A new activity, so the selection made in the first one does not carry over.
        activity = Robolectric.buildActivity(TripMainActivity::class.java, TripMainActivity.createIntent(app, TripEnum.MANAGE, ArrayList(coming))).setup().get()
        list = activity.findViewById(R.id.comingTripRecycler)
        // The row shows the range as "start - end" in "dd MMM yy"; only the start is pinned here.
        val start = SimpleDateFormat("dd MMM yy").format(Date(coming[0].startDate!!))
        assertTrue(texts(list.row("Temples")).any { it.startsWith("$start - ") })
        // Delete stays disabled until some trip is selected.
        assertFalse(activity.findViewById<View>(R.id.deleteButton).isEnabled)
        list.row("Temples").findViewById<View>(R.id.selectedImageView).performClick()
        activity.findViewById<View>(R.id.deleteButton).performClick()
        // Confirms the delete dialog; if no dialog was shown, getLatestDialog gives null and this
        // line throws.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        assertTrue(TestSession.idleUntil { activity.isFinishing })
        // Only trip b is left on the server.
        assertEquals(setOf("b"), server.trips.keys)
    }

    @Test
    fun tripTemplateFromExplore() {
        // No sign-in here: the template is loaded from explore by its id alone.
        val model = ExploreModel(id = "t1", title = "Three days in the north", type = "TRIP", dayCount = 3)
        val activity = Robolectric.buildActivity(ExploreMainActivity::class.java, ExploreMainActivity.createIntent(app, ExploreEnum.TRIP, model)).setup().get()
        val content = activity.findViewById<RecyclerView>(R.id.contentRecyclerView)
        assertTrue(TestSession.idleUntil { "Wat Rong Khun" in content.rows().flatMap { texts(it) } })
        assertTrue(content.rows().flatMap { texts(it) }.containsAll(listOf("Bangkok - Chiang Rai", "Riverside lodge")))
        // The total is shown with a thousands separator.
        assertEquals("12,500 THB", activity.findViewById<TextView>(R.id.priceTextView).text.toString())
        activity.findViewById<RecyclerView>(R.id.tabBarRecyclerView).row("Day 2").performClick()
        assertTrue(TestSession.idleUntil { content.rows().flatMap { texts(it) }.containsAll(listOf("Golden Triangle", "Chiang Rai night bazaar")) })
    }

    @Test
    fun manualFlightForm() {
        trip("a", "Temples of the north", 10, 3)
        val activity = openPlan("a")
        assertTrue(TestSession.idleUntil { "Flight to Chiang Mai" in planTexts(activity) })
        // The flight row's second button opens the manual flight form rather than a search.
        activity.findViewById<RecyclerView>(R.id.contentRecyclerView).row("Flight to Chiang Mai").findViewById<View>(R.id.flightTwo).performClick()
        assertTrue(TestSession.idleUntil { activity.navController.currentDestination?.id == R.id.tripPlanAddFlightFragment })
        fun text(id: Int, value: String) = activity.findViewById<TextView>(id).setText(value)
        fun shown(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE
        val confirm = activity.findViewById<View>(R.id.confirmButton)

        // The airline error is visible before any airline is chosen.
        assertTrue(shown(R.id.searchAirlineErrorTextView))
        activity.findViewById<com.tiper.MaterialSpinner>(R.id.searchAirlineSpinner).editText!!.performClick()
        // Item 1 of the spinner's dialog list is Bangkok Airways; choosing it clears the error.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals("Bangkok Airways", activity.findViewById<com.tiper.MaterialSpinner>(R.id.searchAirlineSpinner).selectedItem.toString())
        assertFalse(shown(R.id.searchAirlineErrorTextView))

        activity.findViewById<View>(R.id.oneWayCardView).performClick()
        // One way hides the return-leg section, and round trip, at the end of the test, shows it
        // again.
        assertFalse(shown(R.id.arrivalConstraintLayout))
        text(R.id.bookingRefTextInputEditText, "AB12C")
        text(R.id.departureTextInputEditText, "Bangkok, Thailand(BKK)")
        text(R.id.arrivalAirportTextInputEditText, "Chiang Mai, Thailand(CNX)")
        text(R.id.dateTextInputEditText, "01 Mar 30")
        text(R.id.departureTimeTextInputEditText, "2561")
        // The time field inserts a colon after two digits, so "2561" becomes "25:61". That is not
        // a valid time, so the error appears.
        assertEquals("25:61", activity.findViewById<TextView>(R.id.departureTimeTextInputEditText).text.toString())
        assertTrue(shown(R.id.departureTimeErrorTextView))
        text(R.id.departureTimeTextInputEditText, "0930")
        text(R.id.arrivalTimeTextInputEditText, "1050")
        assertFalse(shown(R.id.departureTimeErrorTextView))
        // With every required field valid, confirm is enabled. Emptying the booking reference then
        // shows its error and disables confirm again.
        assertTrue(confirm.isEnabled)
        text(R.id.bookingRefTextInputEditText, "")
        assertTrue(shown(R.id.bookingRefErrorTextView))
        assertFalse(confirm.isEnabled)
        activity.findViewById<View>(R.id.roundTripCardView).performClick()
        assertTrue(shown(R.id.arrivalConstraintLayout))
    }

    @Test
    fun planFlightButtonsLeadToFlightScreens() {
        // apply changes the object already stored on the server, replacing the plain cities with
        // ones that carry airport codes.
        trip("f", "Temples of the north", 10, 3).apply {
            // as the server stores a trip: each city with its airport
            add("departureCities", JsonParser.parseString("""[{"cityName":"Bangkok","airportCode":"BKK"}]"""))
            add("arrivalCities", JsonParser.parseString("""[{"cityName":"Chiang Mai","airportCode":"CNX"}]"""))
        }
        app.getSharedPreferences("tag-thai", 0).edit().putString("isAllowFlightKey", "Y").commit()
        val activity = openPlan("f")
        // Written after openPlan, this overrides the "[1]" it stores, so consent to both terms is
        // in place before the flight button is tapped.
        app.getSharedPreferences("tag-thai", 0).edit().putString("isPrivacyKey", "[1,2]").commit()
        assertTrue(TestSession.idleUntil { "Flight to Chiang Mai" in planTexts(activity) })
        val button = activity.findViewById<RecyclerView>(R.id.contentRecyclerView).row("Flight to Chiang Mai").findViewById<TextView>(R.id.bookFlightButton)
        // The button's label decides where it leads: the search screen when it reads as a flight
        // search, otherwise flight information. The test accepts either and checks only that the
        // label and the destination agree.
        val searches = button.text == activity.getString(R.string.search_flight)
        button.performClick()
        val expected = if (searches) R.id.searchNewFightFragment else R.id.flightInformationFragment
        assertTrue(TestSession.idleUntil { activity.navController.currentDestination?.id == expected })
    }
}
