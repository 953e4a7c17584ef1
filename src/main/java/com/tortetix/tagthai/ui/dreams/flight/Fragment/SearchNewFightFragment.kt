/*
 * Holds the state of a flight search and turns it into a results request. onCreate builds the
 * working model from saved state, the navigation argument or a blank round trip, then copies its
 * dates, traveller counts and class into fields. onViewCreated shows those fields, sends each tap
 * to a navigation destination and observes the shared DialogViewModel for the answers. Every
 * change of airport, trip type or date re-runs checkSearchButton. storeChoices writes the fields
 * back into the model, both when state is saved and before navigating to the results, so the two
 * paths carry the same values.
 */
package com.tortetix.tagthai.ui.dreams.flight.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.flight.directions.SearchCityAirportObserver
import app.ui.flight.directions.SearchDateObserver
import app.ui.flight.directions.SearchNewFightFragmentDirections
import app.ui.flight.directions.SearchNewFlightSpinnerListener
import app.ui.flight.directions.TravelerCountObserver
import com.tiper.MaterialSpinner
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.CityModel
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel
import com.tortetix.tagthai.model.businessmodel.TravelerModel
import com.tortetix.tagthai.model.businessmodel.Trip
import com.tortetix.tagthai.ui.dialogs.DialogViewModel
import com.tortetix.tagthai.ui.dialogs.SearchCityAndAirportDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.SearchFlightObserver
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Flight search: departure and arrival airports (city dialog), one way or round trip, dates
 * (calendar dialog), travellers (traveller screen) and class; search opens the results. Starts from
 * the SEARCHFLIGHTMODEL argument (a trip plan's, or the results' when modifying the search) or, with
 * none, from an empty round trip search.
 */
class SearchNewFightFragment : Fragment(), SearchCityAndAirportDialogFragment.SearchDialogResponse {
    /**
     * Shared with the activity through Koin's sharedViewModel, so the city, calendar and traveller
     * destinations use the same LiveData as this screen; that is why earlier answers have to be
     * cleared for a new search.
     */
    private val dialogViewModel: DialogViewModel by sharedViewModel()

    /**
     * Set in onCreate and asserted non-null afterwards; its selectedTrip holds exactly one
     * departure city and one arrival city, both in onCreate and after each city answer.
     */
    @JvmField var searchFlight: SearchFlightModel? = null
    /**
     * On a one way search, onCreate fills this and dateLastMillis from the departure date;
     * showDates ignores it then.
     */
    @JvmField var dateLast: String? = null
    /**
     * Sum of the three traveller counts, shown as "N Guest"; search stays disabled while it is 0.
     */
    @JvmField var countGuest = 0
    /**
     * Always three entries in the order adult, child, infant; storeChoices reads them by index 0,
     * 1 and 2.
     */
    @JvmField var listTraveler = ArrayList<TravelerModel>()
    /**
     * Spinner position of the class: 0 stands for service class "Y" and 1 for "J".
     */
    @JvmField var selectedFlightType = 0
    /**
     * True for round trip; it decides whether a return date is required and which calendar type is
     * opened.
     */
    private var isSelectTrip = true
    private var dateFirst: String? = null
    /**
     * Epoch millis of the chosen dates; checkSearchButton tests these values and storeChoices
     * writes them, while the dateFirst and dateLast strings are only for display.
     */
    private var dateFirstMillis: Long? = null
    private var dateLastMillis: Long? = null

    /**
     * Static accessors over private fields and checkSearchButton, for code outside the class; the
     * setters change only the field, without refreshing the date text or re-running
     * checkSearchButton.
     */
    companion object {
        @JvmStatic fun dialogViewModelOf(fragment: SearchNewFightFragment): DialogViewModel = fragment.dialogViewModel
        @JvmStatic fun getIsSelectTrip(fragment: SearchNewFightFragment) = fragment.isSelectTrip
        @JvmStatic fun getDateFirst(fragment: SearchNewFightFragment) = fragment.dateFirst
        @JvmStatic fun setDateFirst(fragment: SearchNewFightFragment, date: String?) { fragment.dateFirst = date }
        @JvmStatic fun setDateLast(fragment: SearchNewFightFragment, date: String?) { fragment.dateLast = date }
        @JvmStatic fun setDateFirstMillis(fragment: SearchNewFightFragment, millis: Long?) { fragment.dateFirstMillis = millis }
        @JvmStatic fun setDateLastMillis(fragment: SearchNewFightFragment, millis: Long?) { fragment.dateLastMillis = millis }
        @JvmStatic fun checkSearchButtonFor(fragment: SearchNewFightFragment) = fragment.checkSearchButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a new search: the dialogs' earlier answers are not for it
        if (savedInstanceState == null) {
            // Skipped when state is restored, so answers given before a rotation still reach the
            // recreated view.
            dialogViewModel.clearLiveData()
            dialogViewModel.travelerLiveData.value = null
        }
        // Saved state comes before the argument, so choices made before a rotation are kept; with
        // neither, the search starts as a blank round trip.
        val model = savedInstanceState?.getParcelable<SearchFlightModel>("SEARCHFLIGHTMODEL")
            ?: arguments?.getParcelable<SearchFlightModel>("SEARCHFLIGHTMODEL") ?: SearchFlightModel(isRoundTrip = true)
        // the search works on its own copy of the trip's first cities
        model.selectedTrip = (model.selectedTrip ?: Trip()).copy(
            departureCities = listOf(model.selectedTrip?.departureCities?.firstOrNull()?.copy() ?: CityModel()),
            arrivalCities = listOf(model.selectedTrip?.arrivalCities?.firstOrNull()?.copy() ?: CityModel()))
        searchFlight = model
        isSelectTrip = model.isRoundTrip
        // The model keeps dates as epoch millis; the display string shows the day, the short month
        // name and a two-digit year.
        model.departureDate?.let { dateFirstMillis = it; dateFirst = convertDateForDisplay(Date(it)) }
        (if (isSelectTrip) model.returnDate else model.departureDate)?.let { dateLastMillis = it; dateLast = convertDateForDisplay(Date(it)) }
        // Counts missing from the model default to one adult, no child and no infant, so a fresh
        // search starts with countGuest 1.
        listTraveler = arrayListOf(TravelerModel(getString(R.string.traveler_adult), model.adult ?: 1, 1, 9),
            TravelerModel(getString(R.string.traveler_child), model.child ?: 0, 0, 9),
            TravelerModel(getString(R.string.traveler_infant), model.infant ?: 0, 0, 9))
        // Example: 2 adults, 1 child and 0 infants give 3, shown as "3 Guest".
        countGuest = listTraveler.sumOf { it.count }
        // Only "J" selects position 1; "Y", null or any other code gives 0.
        selectedFlightType = if (model.classOfService == "J") 1 else 0
    }

    /**
     * Copies the current choices into the model before it is saved, so onCreate restores them;
     * origin and destination are set only by search.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        searchFlight?.let { model ->
            storeChoices(model)
            outState.putParcelable("SEARCHFLIGHTMODEL", model)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_new_flight, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here, because onCreate always sets searchFlight and a selectedTrip with one
        // city on each side.
        val trip = searchFlight!!.selectedTrip!!
        // Only cities that have an airport code are looked up; kind 0 is departure and 1 is
        // arrival, the same values the dialog callback passes as actionID - 1.
        trip.departureCities!![0].airportCode?.let { lookUpAirport(0, it) }
        trip.arrivalCities!![0].airportCode?.let { lookUpAirport(1, it) }
        showDates()
        findViewCached(R.id.travelerTextInputEditText).let { (it as TextView).text = "$countGuest Guest" }
        val spinner = findViewCached(R.id.fightClassSpinner) as MaterialSpinner
        spinner.adapter = ArrayAdapter.createFromResource(requireContext(), R.array.flight_class, android.R.layout.simple_list_item_1)
        spinner.onItemSelectedListener = SearchNewFlightSpinnerListener(this)
        // Restores the class position taken from the model or the saved state.
        spinner.setSelection(selectedFlightType)

        // Bound to viewLifecycleOwner, so these observers last only as long as this view and are
        // added again on each onViewCreated.
        dialogViewModel.cityLiveData.observe(viewLifecycleOwner, SearchCityAirportObserver(this))
        dialogViewModel.calendarLiveData.observe(viewLifecycleOwner, SearchDateObserver(this))
        dialogViewModel.travelerLiveData.observe(viewLifecycleOwner, TravelerCountObserver(this))

        findViewCached(R.id.oneWayButton).setOnClickListener { selectTripType(false) }
        findViewCached(R.id.roundTripButton).setOnClickListener { selectTripType(true) }
        findViewCached(R.id.departureTextInputEditText).setOnClickListener {
            // Action id 1 is for departure and 2 for arrival; onSearchCityAndAirportDialogResponse
            // treats 1 as departure and any other id as arrival.
            findNavController().navigate(SearchNewFightFragmentDirections.actionToCreateTripDeparture("CITY_WITH_AIRPORT", 1))
        }
        findViewCached(R.id.arrivalAirportTextInputEditText).setOnClickListener {
            findNavController().navigate(SearchNewFightFragmentDirections.actionToCreateTripDeparture("CITY_WITH_AIRPORT", 2))
        }
        findViewCached(R.id.dateTextInputEditText).setOnClickListener {
            // The calendar type follows the current trip type.
            findNavController().navigate(SearchNewFightFragmentDirections.actionToCalendarDialog(if (isSelectTrip) "TYPE_ROUND" else "TYPE_ONE_WAY"))
        }
        findViewCached(R.id.travelerTextInputEditText).setOnClickListener {
            // Passes the current three traveller entries as an array.
            findNavController().navigate(SearchNewFightFragmentDirections.actionSearchToTraveler(listTraveler.toTypedArray()))
        }
        findViewCached(R.id.searchButton).setOnClickListener { search() }
        // Sets the button's starting state from the restored model.
        checkSearchButton()
    }

    /** The airport of a code into the departure (0) or arrival (1) field and city. */
    private fun lookUpAirport(kind: Int, airportCode: String) {
        // Each call adds a new observer tied to the view's lifecycle, so choosing cities again
        // adds further observers until the view is destroyed.
        dialogViewModel.findAirport(airportCode).observe(viewLifecycleOwner, SearchFlightObserver<Any>(kind, this))
    }

    /**
     * Empty text until a departure date exists; a round trip shows "first - last" and a one way
     * trip only the first date; it also marks which trip type button is selected.
     */
    private fun showDates() {
        (findViewCached(R.id.dateTextInputEditText) as TextView).text =
            if (dateFirst == null) "" else if (isSelectTrip) "$dateFirst - $dateLast" else dateFirst
        findViewCached(R.id.oneWayButton).isSelected = !isSelectTrip
        findViewCached(R.id.roundTripButton).isSelected = isSelectTrip
    }

    /** One way or round trip: the dates are picked again for it. */
    private fun selectTripType(roundTrip: Boolean) {
        // Tapping the type that is already selected keeps the dates.
        if (roundTrip == isSelectTrip) return
        isSelectTrip = roundTrip
        // The strings and the millis are both cleared, so search stays disabled until dates are
        // picked again for the new trip type.
        dateFirst = null; dateLast = null; dateFirstMillis = null; dateLastMillis = null
        showDates()
        checkSearchButton()
    }

    /**
     * Example: actionID 2 fills the arrival field, replaces arrivalCities and looks up kind 1.
     */
    override fun onSearchCityAndAirportDialogResponse(actionID: Int, item: CityModel) {
        val trip = searchFlight!!.selectedTrip!!
        val field = findViewCached(if (actionID == 1) R.id.departureTextInputEditText else R.id.arrivalAirportTextInputEditText) as TextView
        field.text = "${item.cityName}, ${item.countryName}"
        // Stores a copy, so later changes to item do not reach the trip.
        if (actionID == 1) trip.departureCities = listOf(item.copy()) else trip.arrivalCities = listOf(item.copy())
        item.airportCode?.let { lookUpAirport(actionID - 1, it) }
        checkSearchButton()
    }

    /**
     * A new formatter is built on each call, using the device's default locale.
     */
    fun convertDateForDisplay(date: Date): String = SimpleDateFormat("dd MMM yy").format(date)

    /**
     * Nothing is cached: each call searches the view tree, and requireView throws while no view
     * exists.
     */
    fun findViewCached(id: Int): View = requireView().findViewById(id)

    /** Search needs both airports, the dates (both, on a round trip) and a traveller. */
    fun checkSearchButton() {
        val trip = searchFlight?.selectedTrip
        // Example: a round trip with both airport codes and a departure date but no return date
        // stays disabled, and switching to one way enables it; a null trip disables it.
        findViewCached(R.id.searchButton).isEnabled = trip?.departureCities?.get(0)?.airportCode != null &&
                trip.arrivalCities?.get(0)?.airportCode != null && dateFirstMillis != null &&
                (!isSelectTrip || dateLastMillis != null) && countGuest > 0
    }

    /** The dates, travellers, class and trip type chosen on this screen, into the search model. */
    private fun storeChoices(model: SearchFlightModel) {
        // Unset dates are written as null, which clears the model's dates.
        model.departureDate = dateFirstMillis
        model.returnDate = dateLastMillis
        model.adult = listTraveler[0].count
        model.child = listTraveler[1].count
        model.infant = listTraveler[2].count
        // Position 0 is written as "Y" and any other position as "J".
        model.classOfService = if (selectedFlightType == 0) "Y" else "J"
        model.isRoundTrip = isSelectTrip
    }

    private fun search() {
        val model = searchFlight!!
        // Origin and destination are set only here, from the chosen cities' airport codes.
        model.origin = model.selectedTrip!!.departureCities!![0].airportCode
        model.destination = model.selectedTrip!!.arrivalCities!![0].airportCode
        storeChoices(model)
        // Results start on the outbound leg with no flight chosen, so a modified search begins the
        // selection again.
        model.isInbound = false
        model.selectedFlight = null
        model.returnFlight = null
        findNavController().navigate(SearchNewFightFragmentDirections.actionToFlightRound(model))
    }
}
