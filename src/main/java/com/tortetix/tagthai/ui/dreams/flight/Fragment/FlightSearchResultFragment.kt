/*
 * Shows the flight results for one leg of a trip, either the outbound leg or the inbound leg of a
 * round trip, based on the SearchFlightModel passed in the arguments. For the outbound leg it
 * builds a RequestSearchFlight and hands it to FlightSearchResultViewModel, whose state is
 * observed through OutcomeObserver. For the inbound leg it lists the return flights already stored
 * in the model. buildListItems and appendSection turn a FlightList into header and row entries for
 * FlightSearchResultAdapter. Tapping a departure row of a round trip narrows the return flights to
 * those paired with it before opening the detail screen.
 */
package com.tortetix.tagthai.ui.dreams.flight.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.model.api.SectionOrRow
import app.flight.search.AirportViewModel
import app.flight.search.FlightSearchResultViewModel
import flight.adapter.FlightSearchResultAdapter
import app.ui.flight.directions.FlightSearchResultFragmentDirections
import app.ui.flight.directions.FlightSearchResultObserver
import app.ui.flight.directions.OutcomeObserver
import com.tortetix.tagthai.model.businessmodel.FlightList
import com.tortetix.tagthai.model.businessmodel.FlightResult
import com.tortetix.tagthai.model.businessmodel.FlightSearchResult
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel
import com.tortetix.tagthai.model.servicemodel.RequestSearchFlight
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlightSearchResultFragment : Fragment() {
    companion object {
        @JvmStatic
        fun getAdapter(fragment: FlightSearchResultFragment) = fragment.adapter
    }

    var confirmDialog: ConfirmDialog? = null

    private var requestSearchFlight: RequestSearchFlight? = null
    /**
     * Assigned in onViewCreated, so any use before the view exists fails.
     */
    private lateinit var adapter: FlightSearchResultAdapter
    /**
     * Must be non-null before a departure row of a round trip is tapped, because the tap handler
     * dereferences both of its lists with !!.
     */
    var returnFlightList: FlightList? = null
    val flightSearchResultViewModel: FlightSearchResultViewModel by viewModel()
    var searchFlightModel = SearchFlightModel()
    /**
     * Shared by the inbound branch of onViewCreated and saveCheckedFlights. It is cleared and
     * refilled before each hand-off to the adapter.
     */
    var flightResultList: MutableList<SectionOrRow<FlightResult?>> = ArrayList()
    val airportViewModel: AirportViewModel by viewModel()

    private fun formatTime(date: Date): String {
        // Uses the device's default locale, unlike formatDate, which fixes Locale.UK.
        return SimpleDateFormat("HH:mm").format(date)
    }

    private fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(date)
    }

    // Loads the airline thumbnail for every flight row of the list
    fun saveCheckedFlights() {


        // Section headers are skipped through isRow, and rows holding null are skipped too. The
        // loaded thumbnails arrive through airlineThumbnailState, which FlightSearchResultObserver
        // watches.
        for (i in flightResultList.indices) {
            if (flightResultList[i].isRow) {
                val flightResult = flightResultList[i].row
                if (flightResult != null) {
                    airportViewModel.loadAirlineThumbnail(flightResult)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            com.tortetix.tagthai.R.layout.fragment_flight_search_result,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are tied to viewLifecycleOwner, so they stop receiving updates when this
        // view is destroyed.
        flightSearchResultViewModel.statesSearchListFlight.observe(viewLifecycleOwner, OutcomeObserver(this))

        airportViewModel.airlineThumbnailState.observe(viewLifecycleOwner, FlightSearchResultObserver(this))

        // The "REQUESTFLIGHTRSULT" argument is required. If it is missing, the cast to the
        // non-null type throws.
        searchFlightModel =
            arguments?.getParcelable<SearchFlightModel>("REQUESTFLIGHTRSULT") as SearchFlightModel
        // Only a round trip with isInbound set gets the inbound title. A one-way model gets the
        // outbound title even when isInbound is true.
        if (searchFlightModel.isRoundTrip && searchFlightModel.isInbound) {
            (activity as AppCompatActivity).supportActionBar!!.title = "Inbound detail"
        } else {
            (activity as AppCompatActivity).supportActionBar!!.title = "Outbound detail"
        }
        // On the outbound pass, searchResults is reset to a single entry with empty departure and
        // return lists. This guarantees that index 0 exists and holds non-null lists for the tap
        // handler and buildListItems.
        if (!searchFlightModel.isInbound) {
            searchFlightModel.searchResults = mutableListOf()
            searchFlightModel.searchResults!!.add(FlightSearchResult())
            searchFlightModel.searchResults!![0].departureFlights = FlightList()
            searchFlightModel.searchResults!![0].departureFlights!!.recommendedFlights = emptyList()
            searchFlightModel.searchResults!![0].departureFlights!!.otherFlights = emptyList()
            searchFlightModel.searchResults!![0].returnFlights = FlightList()
            searchFlightModel.searchResults!![0].returnFlights!!.recommendedFlights= emptyList()
            searchFlightModel.searchResults!![0].returnFlights!!.otherFlights = emptyList()
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.roundTripRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Runs for every tapped row. Only a Departure row of a round trip rewrites the model
        // before navigation.
        adapter = FlightSearchResultAdapter { item: FlightResult->
            if (searchFlightModel.isRoundTrip && item.flightType.contains("Departure")) {

                // Clears the departure lists and replaces the return lists with only the flights
                // that pair with the tapped departure.
                searchFlightModel.searchResults!![0].departureFlights = null
                searchFlightModel.searchResults!![0].returnFlights = FlightList()
                searchFlightModel.searchResults!![0].returnFlights!!.recommendedFlights = filterMatchingFlights(item,returnFlightList?.recommendedFlights!!)
                searchFlightModel.searchResults!![0].returnFlights!!.otherFlights = filterMatchingFlights(item,returnFlightList?.otherFlights!!)
            }
            // Passes the model, including any narrowed return lists, together with the tapped
            // flight to the detail screen.
            FlightSearchResultFragmentDirections.actionFlightDetail(searchFlightModel,item).let {
                findNavController().navigate(it)
            }
        }
        recyclerView.adapter = adapter

        // The progress bar is hidden immediately on both paths, before any search result comes
        // back.
        view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        if (searchFlightModel.isInbound) {

            // The inbound list is built from returnFlights of the first search result, the same
            // field the departure tap handler fills with paired flights.
            flightResultList.clear()
            flightResultList.addAll(buildListItems(searchFlightModel.searchResults!![0].returnFlights!!))

            // Thumbnails are requested for the new rows before the adapter receives the list.
            saveCheckedFlights()
            adapter.setItems(flightResultList)
            adapter.notifyDataSetChanged()

        } else {
            val origin = searchFlightModel.origin
            val destination = searchFlightModel.destination
            // departureDate and returnDate must both be non-null here, even for a one-way trip.
            // The return date is formatted first and only cleared from the request afterwards.
            val departureDate = formatDate(Date(searchFlightModel.departureDate!!))
            val returnDate = formatDate(Date(searchFlightModel.returnDate!!))
            val adult = searchFlightModel.adult
            val child = searchFlightModel.child
            val infant = searchFlightModel.infant
            val classOfService = searchFlightModel.classOfService
            val supplierCode = searchFlightModel.supplierCode
            requestSearchFlight = RequestSearchFlight(
                origin,
                destination,
                departureDate,
                returnDate,
                adult,
                child,
                infant,
                classOfService,
                supplierCode
            )

            //check if flight is Oneway or return flight
            if (!searchFlightModel.isRoundTrip) {
                requestSearchFlight!!.returnDate = null
            }

            // Results of this call come back through statesSearchListFlight, which is observed
            // above, not through a return value.
            flightSearchResultViewModel.searchFlight(requestSearchFlight!!)


        }
        if (!searchFlightModel.isInbound) {
            // The traveler count adds adults, infants and children. For example, 2 + 1 + 1 gives
            // "4 travelers".
            view.findViewById<TextView>(R.id.destinationTextView).text =
                "${searchFlightModel.selectedTrip!!.departureCities!![0].cityName} to ${searchFlightModel.selectedTrip!!.arrivalCities!![0].cityName}, ${searchFlightModel.adult!! + searchFlightModel.infant!! + searchFlightModel.child!!} travelers"

            val outboundConstrainlayout =
                view.findViewById<ConstraintLayout>(R.id.outboundFlightConstraintLayout)
            // The outbound summary block is hidden while choosing the outbound flight. The inbound
            // branch leaves it visible to show the flight already picked.
            outboundConstrainlayout.visibility = View.GONE
            val model = Date(searchFlightModel.departureDate!!)
            view.findViewById<TextView>(R.id.dateTextView).text = formatDateHeader(model)
        } else {
            // The inbound header shows the return date, and the city order is swapped relative to
            // the outbound header.
            view.findViewById<TextView>(R.id.dateTextView).text = formatDateHeader(Date(searchFlightModel.returnDate!!))

            //destinationTextView
            view.findViewById<TextView>(R.id.destinationTextView).text =
                "${searchFlightModel.selectedTrip!!.arrivalCities!![0].cityName} to ${searchFlightModel.selectedTrip!!.departureCities!![0].cityName} , ${searchFlightModel.adult!! + searchFlightModel.infant!! + searchFlightModel.child!!} travelers"
        }
        if (searchFlightModel.isInbound) {

            view.findViewById<TextView>(R.id.outboundTextView).text = "${searchFlightModel.selectedFlight?.flightName}"
            view.findViewById<TextView>(R.id.timeAirlineTextView).text =
                "${formatTime(Date(searchFlightModel.selectedFlight?.departureTime!!))} - ${formatTime(Date(searchFlightModel.selectedFlight?.arrivalTime!!))}"
            // The pattern groups thousands and keeps up to two decimals, so a price of 12345.5
            // shows as "12,345.5 THB".
            view.findViewById<TextView>(R.id.priceTextView).text =
                "${DecimalFormat("#,###.##").format(searchFlightModel.selectedFlight?.price!!)} THB"


            view.findViewById<TextView>(R.id.timeBoardTextView).text =
                "${searchFlightModel.selectedFlight?.durationHours}h ${searchFlightModel.selectedFlight?.durationMinutes}m"


            // Each route beyond the first counts as one transit. For example, three routes append
            // "(2 transit)", and a single route appends " (nonstop)".
            if (searchFlightModel.selectedFlight!!.routes!!.size>1){
                view.findViewById<TextView>(R.id.timeBoardTextView).text =
                    "${view.findViewById<TextView>(R.id.timeBoardTextView).text}(${(searchFlightModel.selectedFlight!!.routes!!.size)-1} transit)"
            }else{
                view.findViewById<TextView>(R.id.timeBoardTextView).text =
                    "${view.findViewById<TextView>(R.id.timeBoardTextView).text} (nonstop)"
            }

            view.findViewById<TextView>(R.id.travelerTextView).text = "for 1 traveler"
        }

        val recyclerView1 = view.findViewById<RecyclerView>(R.id.roundTripRecyclerView)
        val context = recyclerView1.context
        // Replaces the layout manager set earlier with a default vertical LinearLayoutManager.
        recyclerView1.layoutManager = LinearLayoutManager(context)
        recyclerView1.adapter = recyclerView1.adapter
        recyclerView1.isNestedScrollingEnabled = false


        val searchImageView = view.findViewById<ImageView>(R.id.searchImageView)


        searchImageView.setOnClickListener {
            // Marks the origin page so the search screen receives this same model when it opens.
            searchFlightModel.sourcePage = "FLIGHT_SEARCH_RESULT"
            val action = FlightSearchResultFragmentDirections.actionFlightSearch(searchFlightModel)
            findNavController().navigate(action)
        }

        // A new dialog is created each time the view is created. activity must already be attached
        // here.
        confirmDialog = DialogUtil.showDefaultErrorDialog(
            activity!!
        )

    }

    // Keeps the return flights that can be paired with the chosen departure flight
    private fun filterMatchingFlights(flightResult: FlightResult,list: List<FlightResult>):ArrayList<FlightResult>{
        // If the chosen flight is not pairable, no return flight is kept and the result is empty.
        // A null isPairable throws on the first element. For example, a chosen pairId "A" keeps a
        // return flight whose pairIds are ["A","B"] and drops one with ["C"].
        var filteredFlightResult : ArrayList<FlightResult> = arrayListOf()
        list.forEach { returnFlightResult->
            if(flightResult.isPairable!!){
                // Return flights without pairIds are never kept.
                if (returnFlightResult.pairIds != null) {
                    if (returnFlightResult.pairIds?.contains(flightResult.pairId)!!){
                        filteredFlightResult.add(returnFlightResult)
                    }
                }
            }
        }
        return filteredFlightResult
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun formatDateHeader(date: Date): String {
        return SimpleDateFormat("dd MMMM yy").format(date)
    }


    /**
     * Recommended flights come before other flights. Both lists must be non-null, and an empty
     * list adds no section at all.
     */
    fun buildListItems(flightList: FlightList): List<SectionOrRow<FlightResult?>> {
        val rows: MutableList<SectionOrRow<FlightResult?>> = java.util.ArrayList()
        if (flightList.recommendedFlights!!.isNotEmpty()) {
            appendSection(flightList.recommendedFlights!!, rows, "Recommended flight")
        }
        if (flightList.otherFlights!!.isNotEmpty()) {
            appendSection(flightList.otherFlights!!, rows, "Other flight")
        }
        return rows
    }

    /**
     * The flightResultList parameter shadows the field of the same name, so only the list passed
     * in is read.
     */
    private fun appendSection(
        flightResultList: List<FlightResult>,
        rows: MutableList<SectionOrRow<FlightResult?>>,
        title: String
    ) {
        val sectionRows: MutableList<SectionOrRow<FlightResult?>> = java.util.ArrayList()
        // The header entry is a FlightResult carrying only rowType "header" and the section title.
        sectionRows.add(
            SectionOrRow.section(
                FlightResult(
                    rowType = "header",
                    sectionName = title,
                )
            )

        )
        for (flightResult in flightResultList) {
            // Sets rowType and sectionName directly on the passed FlightResult objects, so the
            // caller's lists see these changes.
            flightResult.rowType = "item"
            flightResult.sectionName = title
            sectionRows.add(SectionOrRow.row(flightResult))
            // In a round trip, each flight that is not pairable is removed right after it is
            // added. A null isPairable throws here.
            if(searchFlightModel.isRoundTrip){
                if(!flightResult.isPairable!!){
                    sectionRows.removeAt(sectionRows.size-1)
                }
            }
        }
        // The section is added only if at least one flight remains after the header. For example,
        // three flights of which two are unpairable give a header plus one row, while three
        // unpairable flights give nothing.
        if (sectionRows.size > 1) rows.addAll(sectionRows)
    }

}
