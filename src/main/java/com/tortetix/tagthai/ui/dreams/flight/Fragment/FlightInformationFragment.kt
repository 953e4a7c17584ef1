/*
 * Flight search form for a trip taken from the navigation arguments. Two tabs choose which leg
 * FlightInformationAdapter shows, through its showReturn flag. AirportViewModel loads the airport
 * for the first departure and first arrival city; FlightInfoObserver instances and plain observers
 * react to each load. Travellers start from defaults and are replaced through
 * FlightInformationObserver on the shared DialogViewModel. The class spinner and the traveller and
 * search clicks go to helper listeners given this fragment.
 */
package com.tortetix.tagthai.ui.dreams.flight.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flight.search.AirportViewModel
import app.ui.flight.directions.BookClassSpinnerListener
import app.ui.flight.directions.FlightInformationFragmentArgs
import app.ui.flight.directions.FlightInformationObserver
import com.google.android.material.tabs.TabLayout
import com.tiper.MaterialSpinner
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel
import com.tortetix.tagthai.model.businessmodel.TravelerModel
import com.tortetix.tagthai.model.businessmodel.Trip
import com.tortetix.tagthai.ui.dialogs.DialogViewModel
import flight.adapter.FlightInformationAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.FlightInfoObserver
import unnamed.FlightSearchClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Booking flights for a trip (TRIP_MODEL, from its plan): a tab per leg (departure, return) with
 * the leg's airport, the travellers (traveller screen), the class, and search, which opens the
 * round trip results for the trip's cities and dates.
 */
class FlightInformationFragment : Fragment() {
    private val airportViewModel: AirportViewModel by viewModel()
    private val dialogViewModel: DialogViewModel by sharedViewModel()
    private lateinit var flightAdapter: FlightInformationAdapter
    lateinit var trip: Trip
    var searchFlightModel = SearchFlightModel()
    var travelers: List<TravelerModel>? = null
    /**
     * The shown tab, 0 for departure and 1 for return; kept in a field so selectCurrentTab can
     * restore it after the tabs are rebuilt.
     */
    private var currentTab = 0

    companion object {
        @JvmStatic fun getFlightAdapter(fragment: FlightInformationFragment) = fragment.flightAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trip = FlightInformationFragmentArgs.fromBundle(requireArguments()).tripModel!!
        // the traveller screen's answers from before are not for this trip
        if (savedInstanceState == null) dialogViewModel.travelerLiveData.value = null
        // Starting travellers, kept until the traveller screen answers; setTabLayout(null) uses
        // them and sums their counts for the guest text.
        travelers = listOf(TravelerModel(getString(R.string.traveler_adult), 1, 1, 9),
            TravelerModel(getString(R.string.traveler_child), 0, 0, 9), TravelerModel(getString(R.string.traveler_infant), 0, 0, 9))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_flight_information, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flightAdapter = FlightInformationAdapter()
        view.findViewById<RecyclerView>(R.id.allFlightRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = flightAdapter
        }
        // Null keeps the default travellers; the tabs must exist before selectCurrentTab picks
        // one.
        setTabLayout(null)
        selectCurrentTab()
        (findViewCached(R.id.tabLayout) as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentTab = tab.position
                flightAdapter.showReturn = currentTab == 1
                flightAdapter.notifyDataSetChanged()
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The first argument tells the two observers apart: 0 for the departure state, 1 for the
        // arrival state.
        airportViewModel.departureCountryState.observe(viewLifecycleOwner, FlightInfoObserver<Any>(0, this))
        airportViewModel.arrivalCountryState.observe(viewLifecycleOwner, FlightInfoObserver<Any>(1, this))
        // a leg's airport loads after the tab is shown: redraw the list once it is stored
        airportViewModel.departureCountryState.observe(viewLifecycleOwner) { flightAdapter.notifyDataSetChanged() }
        airportViewModel.arrivalCountryState.observe(viewLifecycleOwner) { flightAdapter.notifyDataSetChanged() }
        // Only the first city of each list is looked up, and a copy is passed rather than the
        // trip's own object; a null or empty list starts no load.
        trip.departureCities?.firstOrNull()?.let { airportViewModel.loadDepartureCountry(it.copy()) }
        trip.arrivalCities?.firstOrNull()?.let { airportViewModel.loadArrivalCountry(it.copy()) }
        dialogViewModel.travelerLiveData.observe(viewLifecycleOwner, FlightInformationObserver(this))

        val spinner = findViewCached(R.id.BookClassSpinner) as MaterialSpinner
        spinner.adapter = ArrayAdapter.createFromResource(requireContext(), R.array.flight_class, android.R.layout.simple_list_item_1)
        spinner.onItemSelectedListener = BookClassSpinnerListener(this)
        spinner.setSelection(0)
        // Both clicks go to FlightSearchClickListener, told apart by 0 for the traveller field and
        // 1 for the search button.
        findViewCached(R.id.travelerTextInputEditText).setOnClickListener(FlightSearchClickListener(0, this))
        findViewCached(R.id.searchButton).setOnClickListener(FlightSearchClickListener(1, this))
    }

    /** The leg tabs (departure and return, with their dates) and the travellers (those chosen, if any). */
    fun setTabLayout(list: ArrayList<*>?) {
        // The cast is unchecked: elements that are not TravelerModel fail only later, when the sum
        // reads count.
        @Suppress("UNCHECKED_CAST")
        if (list != null) travelers = list as List<TravelerModel>
        (findViewCached(R.id.travelerTextInputEditText) as TextView).text = "${travelers!!.sumOf { it.count }} Guest"
        val tabs = findViewCached(R.id.tabLayout) as TabLayout
        // Tabs are removed and re-added on each call, so the earlier selection is lost;
        // selectCurrentTab restores it from currentTab.
        tabs.removeAllTabs()
        // Tab dates are built from the trip's start and end values through Date; a null date
        // leaves just the label and a trailing space.
        tabs.addTab(tabs.newTab().setText("${getString(R.string.flight_departure)} ${trip.startDate?.let { formatTabDate(Date(it)) } ?: ""}"))
        tabs.addTab(tabs.newTab().setText("${getString(R.string.flight_return)} ${trip.endDate?.let { formatTabDate(Date(it)) } ?: ""}"))
    }

    fun selectCurrentTab() {
        (findViewCached(R.id.tabLayout) as TabLayout).getTabAt(currentTab)?.select()
        flightAdapter.showReturn = currentTab == 1
        flightAdapter.notifyDataSetChanged()
    }

    fun collectTravelers(): List<TravelerModel>? = travelers

    /**
     * Fixed pattern with Locale.UK, so the text does not follow the device locale.
     */
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(date)

    /**
     * Uses the device's default locale, so the month abbreviation follows the phone's language,
     * unlike formatDate.
     */
    private fun formatTabDate(date: Date) = SimpleDateFormat("dd MMM").format(date)

    /**
     * Each call searches the view tree again; requireView throws once the fragment has no view.
     */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)

    fun findViewCached(id: Int): View = findCachedViewById(id)
}
