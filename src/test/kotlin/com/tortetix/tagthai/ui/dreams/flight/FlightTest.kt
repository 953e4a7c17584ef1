/*
 * Walks the flight screens of the dream activity under Robolectric, against a stub server started
 * for each test instance. The flows covered are searching from the city dialog, the result lists,
 * outbound and inbound detail, ticket holders, the booking page, and flight information reached
 * from a trip made in the app. open waits until the seeded database has the airports and cities
 * the searches need, then starts the activity. screen, view, text and click all act on the topmost
 * child fragment, so what they reach shifts as navigation and dialogs move on. Some tests navigate
 * straight to a screen with the bundle argument the screen before it would pass.
 */
package com.tortetix.tagthai.ui.dreams.flight

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.helper.ConfirmDialog
import app.nav.NavGraphDreamDirections
import app.nav.ResourceIds
import app.remote.repository.AirportRepository
import app.remote.repository.AirportRepository2
import com.google.android.material.tabs.TabLayout
import com.tiper.MaterialSpinner
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.CityModel
import com.tortetix.tagthai.model.businessmodel.FlightResult
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel
import com.tortetix.tagthai.model.businessmodel.Trip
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
import org.robolectric.shadows.ShadowDialog
import testing.TestSession
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FlightTest {
    private val server = TestSession.startServer()
    private lateinit var activity: DreamMainActivity

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** The dream activity, signed in, with the airports and cities in the database. */
    private fun open() {
        TestSession.signIn(server)
        val airports = GlobalContext.get().koin.get<AirportRepository>()
        val cities = GlobalContext.get().koin.get<AirportRepository2>()
        // HKT together with a city count of eight marks a finished seed. The searches below use
        // cities and airports from it.
        TestSession.idleUntil { airports.findAirport("HKT").blockingGet() != null && cities.findAll().blockingGet().size == 8 }
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(DreamMainActivity::class.java, DreamMainActivity.createIntent(app, DreamEnum.SELECT_ACTIVITY)).setup().get()
    }

    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.mainFrameLayout)!!.childFragmentManager.fragments.last()
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    /**
     * Clicks, then lets the queued work run, so the next lookup sees the dialog or screen the
     * click opened.
     */
    private fun click(id: Int) { view<View>(id).performClick(); TestSession.idleUntil { true } }

    /**
     * Empty texts are dropped, so comparisons of whole rows, such as a city line followed by an
     * airport line, are not broken by blank labels.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })

    /** The rows of a list, laid out, once it has at least one. */
    private fun rows(list: RecyclerView): List<View> {
        TestSession.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // A height of 6000 pixels lets every row of a long result list become a child at once;
        // rows past the laid-out height would not exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun tapRow(list: RecyclerView, text: String) {
        rows(list).first { row -> texts(row).any { text in it } }.performClick()
        TestSession.idleUntil { true }
    }

    /** A day cell of the calendar dialog. */
    private fun day(view: View, day: Int): View? =
        if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { day(view.getChildAt(it), day) }
        else view.takeIf { it is TextView && it.text.toString() == "$day" && it.isEnabled }

    /** The search screen with the airports picked in the city dialog. */
    private fun searchFrom(from: String, to: String) {
        open()
        // With a null argument the search screen opens with its search button disabled until the
        // fields are filled.
        activity.navController.navigate(NavGraphDreamDirections.companion.searchNewFlight(null))
        TestSession.idleUntil { true }
        assertFalse(view<View>(R.id.searchButton).isEnabled)
        click(R.id.departureTextInputEditText)
        // After each click the city dialog is on top, so view(R.id.recyclerView) finds the
        // dialog's list.
        tapRow(view(R.id.recyclerView), from)
        click(R.id.arrivalAirportTextInputEditText)
        tapRow(view(R.id.recyclerView), to)
    }

    private fun pickDates(vararg days: Int) {
        // One tap per day: a single day for a one-way search, or start then end for a round trip.
        // The calendar's confirm then closes it.
        click(R.id.dateTextInputEditText)
        days.forEach { day(view(R.id.calendarView), it)!!.performClick() }
        click(R.id.confirmButton)
    }

    /**
     * Fixed when the test instance is made. The calendar taps and the expected texts all use this
     * day.
     */
    private val today = Calendar.getInstance()
    /**
     * The number of days in the current month, for example 30 in April.
     */
    private val lastDay = today.getActualMaximum(Calendar.DAY_OF_MONTH)

    @Test
    fun searchFlightsOneWay() {
        searchFrom("Bangkok", "Chiang Mai")
        assertTrue(TestSession.idleUntil { text(R.id.departureTextInputEditText) == "Bangkok, Thailand(Suvarnabhumi Airport)" })
        assertEquals("Chiang Mai, Thailand(Chiang Mai International Airport)", text(R.id.arrivalAirportTextInputEditText))
        click(R.id.oneWayButton)
        pickDates(today.get(Calendar.DAY_OF_MONTH))
        assertEquals(SimpleDateFormat("dd MMM yy").format(today.time), text(R.id.dateTextInputEditText))

        // travellers: an adult at least, one more adult and a child
        click(R.id.travelerTextInputEditText)
        val groups = rows(view(R.id.travelerRecyclerView))
        // Group 0 holds the adults. Its minus button is disabled at one adult, its plus makes two,
        // and the plus in group 1 adds one more traveller, three guests in all.
        assertFalse(groups[0].findViewById<View>(R.id.minusImageButton).isEnabled)
        groups[0].findViewById<View>(R.id.plusImageButton).performClick()
        groups[1].findViewById<View>(R.id.plusImageButton).performClick()
        assertTrue(groups[0].findViewById<View>(R.id.minusImageButton).isEnabled)
        assertEquals("2", groups[0].findViewById<TextView>(R.id.txtCount).text.toString())
        click(R.id.confirmButton)
        assertEquals("3 Guest", text(R.id.travelerTextInputEditText))
        assertEquals("Economy", view<MaterialSpinner>(R.id.fightClassSpinner).selectedItem)
        assertTrue(view<View>(R.id.searchButton).isEnabled)

        click(R.id.searchButton)
        assertEquals("Bangkok to Chiang Mai, 3 travelers", text(R.id.destinationTextView))
        // recommended first; the flight with two seats left is not offered to three travellers
        val shown = rows(view(R.id.roundTripRecyclerView)).map { texts(it).first { t -> t.contains(" ") } }
        // The expected list depends on the weekday: one extra carrier is expected only on Monday,
        // Wednesday and Friday.
        val monWedFri = today.get(Calendar.DAY_OF_WEEK) in listOf(Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY)
        assertEquals(listOf("Recommended flight", "Thai Airways") + (if (monWedFri) listOf("Bangkok Airways") else listOf()) +
            listOf("Other flight", "Thai AirAsia"), shown)
    }

    @Test
    fun resultsToDetailOutboundThenInbound() {
        searchFrom("Bangkok", "Chiang Mai")
        pickDates(today.get(Calendar.DAY_OF_MONTH), lastDay)
        assertTrue(view<View>(R.id.searchButton).isEnabled)
        click(R.id.searchButton)
        // a round trip offers only flights that pair with a return flight
        assertFalse(rows(view(R.id.roundTripRecyclerView)).any { "Thai AirAsia" in texts(it) })
        tapRow(view(R.id.roundTripRecyclerView), "Thai Airways")
        assertEquals("Outbound flight detail", activity.supportActionBar!!.title)
        assertEquals("Thai Airways", text(R.id.airLineNameTextView))
        assertEquals("Economy", text(R.id.flightClassTextView))
        assertEquals("20 kg. baggage", text(R.id.bagTypeTextView))
        assertEquals("1h 10m (nonstop)", text(R.id.amountTimeTextView))
        // The price is shown with thousands grouping and no decimals.
        assertEquals("2,490", text(R.id.totalPriceTextView))
        // The route list fills in after the screen opens, so the test waits for both airport codes
        // and both names.
        assertTrue(TestSession.idleUntil { rows(view(R.id.flightDetailRecyclerView)).flatMap { texts(it) }.containsAll(listOf("BKK", "Suvarnabhumi Airport", "CNX", "Chiang Mai International Airport")) })
        assertEquals("Bangkok to Chiang Mai, 1 travelers", text(R.id.destinationTextView))

        // Booking the outbound flight leads to the inbound choice, which names the chosen outbound
        // airline.
        click(R.id.bookFlightButton)
        assertEquals("Inbound detail", activity.supportActionBar!!.title)
        assertEquals("Thai Airways", text(R.id.outboundTextView))
        assertEquals(listOf("Recommended flight", "Thai Airways"), rows(view(R.id.roundTripRecyclerView)).map { texts(it).first { t -> t.contains(" ") } })
        tapRow(view(R.id.roundTripRecyclerView), "Thai Airways")
        assertEquals("Inbound flight detail", activity.supportActionBar!!.title)
        // The inbound date is the round trip's end, the last day of this month, shown with the
        // full month name.
        assertEquals(SimpleDateFormat("dd MMMM yy").format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, lastDay) }.time), text(R.id.dateTextView))
        click(R.id.bookFlightButton)
        assertEquals(R.id.flightAllFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun ticketHoldersAndBookingPage() {
        open()
        // march builds fixed 2030 times, so the booking page text does not depend on today.
        val flight = FlightResult(flightType = "Departure", airlineName = "Thai Airways", departureAirport = "BKK", arrivalAirport = "CNX",
            departTime = march(1, 8), arriveTime = march(1, 9), totalPrice = 4480.0)
        // as the flight detail hands a one way search on to the ticket holders
        activity.navController.navigate(R.id.flightAllFragment, bundleOf("SEARCHFLIGHTMODEL" to
            SearchFlightModel(adult = 1, child = 1, infant = 0, classOfService = "Y", selectedFlight = flight)))
        TestSession.idleUntil { true }
        val holders = view<ViewGroup>(R.id.passengerLayout)
        // There is one holder form per traveller, adults before children, numbered within each
        // type.
        assertEquals(listOf("Adult 1", "Child 1"), (0 until holders.childCount).map { holders.getChildAt(it).findViewById<TextView>(R.id.typeTextView).text.toString() })
        listOf("Somchai" to "Jaidee", "Malee" to "Jaidee").forEachIndexed { n, (first, last) ->
            holders.getChildAt(n).findViewById<TextView>(R.id.firstNameTextInputEditText).text = first
            holders.getChildAt(n).findViewById<TextView>(R.id.lastNameTextInputEditText).text = last
        }
        view<TextView>(R.id.emailTextInputEditText).text = "somchai@example.com"
        view<TextView>(R.id.phoneTextInputEditText).text = "0812345678"
        click(R.id.confirmButton)
        // Confirming opens a ConfirmDialog. Its OK button, found by the pinned numeric id, moves
        // on to the booking page.
        val confirm = ShadowDialog.getLatestDialog() as ConfirmDialog
        confirm.findViewById<View>(ResourceIds.btnOk).performClick()
        TestSession.idleUntil { true }
        assertEquals(R.id.flightBookingFragment, activity.navController.currentDestination!!.id)
        val page = view<WebView>(R.id.mainWebView)
        // The shadow WebView records the last loadDataWithBaseURL call, so its HTML can be checked
        // for the flight line, one list item per holder, the total and the contact details.
        assertTrue(TestSession.idleUntil { shadowOf(page).lastLoadDataWithBaseURL != null })
        val html = shadowOf(page).lastLoadDataWithBaseURL.data
        // Times appear as day, short month, four-digit year and 24-hour time.
        assertTrue(html, html.contains("<li>Thai Airways: BKK 01 Mar 2030 08:00 - CNX 01 Mar 2030 09:00</li>"))
        assertTrue(html, html.contains("<li>Somchai Jaidee (Adult)</li>\n<li>Malee Jaidee (Child)</li>"))
        assertTrue(html, html.contains("Total: 4,480 THB") && html.contains("somchai@example.com, 0812345678"))
    }

    /**
     * Only single-digit days work, because the day is appended after "0". For example, march(1, 8)
     * parses as the 1st at 08:00.
     */
    private fun march(day: Int, hour: Int) = SimpleDateFormat("yyyy-MM-dd HH").parse("2030-03-0$day $hour")!!.time

    /** A trip made on the create-trip screen, from its plan's flight Book (after the flight consent) to the flight information. */
    private fun bookANewTrip(from: String, to: String) {
        open()
        // Written before the trip flow. The Book tap later starts an activity for result, the
        // flight consent, and the test then delivers an OK result for it.
        RuntimeEnvironment.getApplication().getSharedPreferences("tag-thai", 0).edit().putString("isPrivacyKey", "[1]").commit()
        tapRow(activity.findViewById(R.id.recyclerView), "Night markets")
        activity.findViewById<View>(R.id.createTripButton).performClick()
        TestSession.idleUntil { true }
        view<TextView>(R.id.tripNameEditText).text = "To $to"
        for ((field, city) in listOf(R.id.departureCityEditText to from, R.id.arrivalCityEditText to to)) {
            click(field)
            tapRow(view(R.id.recyclerView), city)
        }
        TestSession.idleUntil { text(R.id.arrivalCityEditText).startsWith(to) }
        click(R.id.dateEditText)
        listOf(today.get(Calendar.DAY_OF_MONTH), lastDay).forEach { day(view(R.id.calendarView), it)!!.performClick() }
        click(R.id.confirmButton)
        // Two confirms: the first closes the calendar and the second submits the form.
        click(R.id.confirmButton)
        assertTrue(TestSession.idleUntil { activity.navController.currentDestination?.id == R.id.tripPlanFragment })
        // The plan has a "Flight to" row for the arrival city once the trip has loaded. That row's
        // own bookFlightButton starts the consent activity.
        assertTrue(TestSession.idleUntil { rows(view(R.id.contentRecyclerView)).any { "Flight to $to" in texts(it) } })
        rows(view(R.id.contentRecyclerView)).first { "Flight to $to" in texts(it) }.findViewById<View>(R.id.bookFlightButton).performClick()
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
        assertTrue(TestSession.idleUntil { activity.navController.currentDestination?.id == R.id.flightInformationFragment })
    }

    @Test
    fun flightInformationFromATripMadeInTheApp() {
        bookANewTrip("Bangkok", "Phuket")
        // the selected leg's airport as the screen lays its list out
        assertTrue(TestSession.idleUntil { texts(view(R.id.allFlightRecyclerView)) == listOf("Bangkok, Thailand", "Suvarnabhumi Airport (BKK)") })
        click(R.id.searchButton)
        assertEquals("Bangkok to Phuket, 1 travelers", text(R.id.destinationTextView))
        assertEquals(listOf("Recommended flight", "Thai Airways", "Other flight", "Thai Lion Air"),
            rows(view(R.id.roundTripRecyclerView)).map { texts(it).first { t -> t.contains(" ") } })

        // Calls open again, which builds a new activity that replaces activity for the rest of the
        // test.
        bookANewTrip("Chiang Mai", "Phuket")
        val tabs = view<TabLayout>(R.id.tabLayout)
        val day = SimpleDateFormat("dd MMM")
        // A trip with a return date gets two tabs, labelled with the departure day and the return
        // day.
        assertEquals(listOf("Departure ${day.format(today.time)}", "Return ${day.format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, lastDay) }.time)}"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(TestSession.idleUntil { rows(view(R.id.allFlightRecyclerView)).flatMap { texts(it) } == listOf("Chiang Mai, Thailand", "Chiang Mai International Airport (CNX)") })
        // Selecting the return tab switches the list to the arrival airport, and selecting the
        // first tab restores the departure airport.
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("Phuket, Thailand", "Phuket International Airport (HKT)"), rows(view(R.id.allFlightRecyclerView)).flatMap { texts(it) })
        tabs.getTabAt(0)!!.select()
        assertTrue(TestSession.idleUntil { texts(view(R.id.allFlightRecyclerView)) == listOf("Chiang Mai, Thailand", "Chiang Mai International Airport (CNX)") })

        click(R.id.travelerTextInputEditText)
        rows(view(R.id.travelerRecyclerView))[0].findViewById<View>(R.id.plusImageButton).performClick()
        click(R.id.confirmButton)
        assertEquals("2 Guest", text(R.id.travelerTextInputEditText))
        assertEquals("Economy", view<MaterialSpinner>(R.id.BookClassSpinner).selectedItem)
        click(R.id.searchButton)
        assertEquals("Chiang Mai to Phuket, 2 travelers", text(R.id.destinationTextView))
        // A full row's texts in order: header, times and codes, airline, duration with one
        // transit, and the price for two travellers.
        assertEquals(listOf("Recommended flight", "07:00", "CNX", "10:35", "HKT", "Thai Airways", "3h 35m ( 1 transit)", "8,380"),
            rows(view(R.id.roundTripRecyclerView)).flatMap { texts(it) })
    }

    /** The results of a search as the search screen hands it on. */
    private fun results(to: CityModel, adult: Int, child: Int): SearchFlightModel {
        open()
        // Round trip is off, both dates are the same fixed day, and the origin is always CNX.
        val model = SearchFlightModel(isRoundTrip = false, origin = "CNX", destination = to.airportCode, departureDate = march(2, 0), returnDate = march(2, 0),
            adult = adult, child = child, infant = 0, classOfService = "Y",
            selectedTrip = Trip(departureCities = listOf(CityModel(cityName = "Chiang Mai", airportCode = "CNX")), arrivalCities = listOf(to)))
        activity.navController.navigate(R.id.flightRoundFragment, bundleOf("REQUESTFLIGHTRSULT" to model))
        TestSession.idleUntil { true }
        return model
    }

    @Test
    fun aSearchWithoutFlightsShowsAnEmptyList() {
        val model = results(CityModel(cityName = "Krabi", airportCode = "KBV"), 1, 0)
        // Waits until the model's first result set has its departure list.
        assertTrue(TestSession.idleUntil { model.searchResults?.get(0)?.departureFlights != null })
        assertEquals("Chiang Mai to Krabi, 1 travelers", text(R.id.destinationTextView))
        assertTrue(TestSession.idleUntil { view<View>(R.id.progressBar).visibility == View.GONE })
        // A search with no flights leaves the adapter empty once the progress bar is gone.
        assertEquals(0, view<RecyclerView>(R.id.roundTripRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun tooManyTravellersShowsTheTravellerError() {
        // Nine adults and one child make ten travellers, and that booking must be refused with the
        // error dialog.
        results(CityModel(cityName = "Bangkok", airportCode = "BKK"), 9, 1)
        assertTrue(TestSession.idleUntil { (ShadowDialog.getLatestDialog() as? ConfirmDialog)?.isShowing == true })
        // The message view is found by its pinned id from ResourceIds.
        assertEquals("Too many travellers for one booking.", (ShadowDialog.getLatestDialog().findViewById<TextView>(ResourceIds.txtMessage)).text.toString())
    }
}
