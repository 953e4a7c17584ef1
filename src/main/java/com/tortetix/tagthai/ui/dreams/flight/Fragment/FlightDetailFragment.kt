/*
 * Shows the details of one flight result picked from a search and lets the user select it.
 * onCreateView reads a SearchFlightModel and a FlightResult from the arguments, asks
 * AirportViewModel to load departure and arrival data, and ties its LiveData states to the header
 * text and to FlightDetailObserver. onViewCreated fills the labels, rebuilds the row list that the
 * RecyclerView adapter shares, and requests airport data per row. onResume sets the model's r flag
 * from the result, and the button reads that flag to pick the next screen.
 */
package com.tortetix.tagthai.ui.dreams.flight.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.CityModel
import com.tortetix.tagthai.model.businessmodel.FlightDetail
import com.tortetix.tagthai.model.businessmodel.FlightResult
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel
import com.tortetix.tagthai.ui.dreams.flight.Adapter.FlightDetailAdaper
import app.flight.search.AirportViewModel
import app.ui.flight.directions.FlightDetailFragmentDirections
import app.ui.flight.directions.FlightDetailObserver

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

import org.koin.androidx.viewmodel.ext.android.viewModel

class FlightDetailFragment : Fragment() {
    companion object {
        @JvmStatic
        fun getFlightDetailList(fragment: FlightDetailFragment) = fragment.flightDetailList
    }

    /**
     * Koin resolves this view model lazily, scoped to this fragment.
     */
    private val airportViewModel by viewModel<AirportViewModel>()
    lateinit var adapter: FlightDetailAdaper
    /**
     * Built in onCreateView from flightResult.f and flightResult.k; setDestinationText reads their
     * g.
     */
    private var tempDeparture: CityModel? = null
    private var tempArrival: CityModel? = null
    /**
     * Both defaults are replaced from the fragment arguments in onCreateView.
     */
    private var searchFlightModel: SearchFlightModel = SearchFlightModel()
    private var flightResult: FlightResult = FlightResult()
    /**
     * The adapter is handed this exact instance, so refilling it and calling notifyDataSetChanged
     * refreshes the rows without a new adapter.
     */
    private val flightDetailList: ArrayList<FlightDetail> = arrayListOf<FlightDetail>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        searchFlightModel = arguments?.getParcelable<SearchFlightModel>("SEARCHFLIGHTMODEL") as SearchFlightModel
        // Both arguments are read under fixed keys and cast to non-null types.
        flightResult = arguments?.getParcelable<FlightResult>("FLIGHTRESULT") as FlightResult
        // The departure lookup is keyed by flightResult.f placed in the CityModel's k.
        this.tempDeparture = CityModel()
        this.tempDeparture!!.k = flightResult.f
        airportViewModel.loadDepartureCountry(tempDeparture!!)

        // flightResult.k keys the arrival lookup and is also the code of the last detail row.
        this.tempArrival = CityModel()
        this.tempArrival!!.k = flightResult.k
        airportViewModel.loadArrivalCountry(tempArrival!!)

        val view = inflater.inflate(R.layout.fragment_flight_detail, container, false)
        // loadAirport results, requested per row in onViewCreated, come back through this state.
        airportViewModel.airportState.observe(viewLifecycleOwner, FlightDetailObserver(this))
        // Either country state rebuilds the whole header, so the order in which the two loads
        // finish does not matter.
        airportViewModel.departureCountryState.observe(viewLifecycleOwner, Observer {
            setDestinationText()
        })
        airportViewModel.arrivalCountryState.observe(viewLifecycleOwner, Observer {
            setDestinationText()
        })
        val flightDetailRecyclerView = view.findViewById(R.id.flightDetailRecyclerView) as RecyclerView
        flightDetailRecyclerView.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        // The adapter starts on the empty list; rows are added in onViewCreated.
        adapter = FlightDetailAdaper(flightDetailList, this.context!!)
        flightDetailRecyclerView.adapter = adapter
        return view
    }

    // Shows "<departure> to <arrival>, <n> travelers" for the current search
    private fun setDestinationText() {
        // Needs a live view; the observers that call this are bound to viewLifecycleOwner, so they
        // stop once the view is destroyed.
        val destinationTextView = view!!.findViewById(R.id.destinationTextView) as TextView
        // The traveler count sums l, n and m, e.g. 2 + 1 + 0 gives "3 travelers".
        destinationTextView.text = "" + tempDeparture?.g + " to " + tempArrival?.g + ", " + (searchFlightModel.l!! + searchFlightModel.n!! + searchFlightModel.m!!) + " travelers"
    }

    override fun onResume() {
        super.onResume()
        // A result whose A starts with "Departure" sets r to false and clears any inbound pick in
        // u; any other value sets r to true.
        if (flightResult.A!!.startsWith("Departure")) {
            searchFlightModel.r = false
            searchFlightModel.u = null
        } else {
            searchFlightModel.r = true
        }

        // Only q and r together give the inbound title.
        if (searchFlightModel.q && searchFlightModel.r) {
            (activity as AppCompatActivity).supportActionBar!!.title = "Inbound flight detail"
        } else {
            (activity as AppCompatActivity).supportActionBar!!.title = "Outbound flight detail"
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment instance, and so this list, survives back navigation while onViewCreated
        // runs again; clearing it prevents duplicated rows.
        flightDetailList.clear()
        val airLineNameTextView = view.findViewById(R.id.airLineNameTextView) as TextView
        airLineNameTextView.text = flightResult.n.toString()

        // Only the first entry of s is checked: "" or null shows "-", "Y" shows Economy, any other
        // value shows Business class.
        val styles = searchFlightModel.s!!
        val flightClassTextView = view.findViewById(R.id.flightClassTextView) as TextView
        if (styles[0].i == "") {
            flightClassTextView.text = "-"
        } else if (styles[0].i == null) {
            flightClassTextView.text = "-"
        } else if (styles[0].i == "Y") {
            flightClassTextView.text = "Economy"
        } else {
            flightClassTextView.text = "Business class"
        }

        val mealTypeTextView = view.findViewById(R.id.mealTypeTextView) as TextView
        // A value of r whose text is "False" shows "-"; any other value is shown as it is.
        if (flightResult.r.toString() == "False") {
            mealTypeTextView.text = "-"
        } else {
            mealTypeTextView.text = flightResult.r.toString()
        }

        val bagTypeTextView = view.findViewById(R.id.bagTypeTextView) as TextView
        bagTypeTextView.text = "" + flightResult.s.toString() + " kg. baggage"

        val amountTimeTextView = view.findViewById(R.id.amountTimeTextView) as TextView
        // Hours come from p and minutes from q, unpadded, e.g. p=2, q=5 gives "2h 5m".
        amountTimeTextView.text = "" + flightResult.p.toString() + "h " + flightResult.q.toString() + "m"
        val transitCount = flightResult.y!!.count()
        // With three entries in y the label adds "(2 transit)"; with one or none it adds
        // "(nonstop)".
        if (transitCount > 1) {
            amountTimeTextView.text = "" + amountTimeTextView.text + " (" + (transitCount - 1) + " transit)"
        } else {
            amountTimeTextView.text = "" + amountTimeTextView.text + " (nonstop)"
        }

        val priceTextView = view.findViewById(R.id.priceTextView) as TextView
        // Groups thousands and keeps up to two decimals, e.g. 12345.5 formats as "12,345.5".
        val formatter = DecimalFormat("#,###.##")
        priceTextView.text = formatter.format(flightResult.t!!) + " " + "THB"

        val totalPriceTextView = view.findViewById(R.id.totalPriceTextView) as TextView
        // Each unit price is multiplied by its count: u by l, v by m, w by n. For example, u=1000,
        // l=2, v=800, m=1 and n=0 give 2800, shown as "2,800".
        val totalPrice = (flightResult.u!! * searchFlightModel.l!!) + (flightResult.v!! * searchFlightModel.m!!) + (flightResult.w!! * searchFlightModel.n!!)
        totalPriceTextView.text = formatter.format(totalPrice)

        val travelerTextView = view.findViewById(R.id.travelerTextView) as TextView
        travelerTextView.text = "for " + (searchFlightModel.l!! + searchFlightModel.m!!  + searchFlightModel.n!!) + " travelers"

        // Runs only when D and its h are non-null; a blank h loads the placeholder, and the same
        // drawable covers the loading, error and fallback cases.
        flightResult.D?.h?.let {
            val airlineLogoImgImageView = view.findViewById<ImageView>(R.id.airlineLogoImgImageView)
            Glide.with(airlineLogoImgImageView.context)
                    .load(if (it.isNullOrBlank()) { com.tortetix.tagthai.R.drawable.placeholder_explore } else { it } )
                    .apply(RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.placeholder_explore)
                            .error(R.drawable.placeholder_explore)
                            .fallback(R.drawable.placeholder_explore))
                    .into(airlineLogoImgImageView)
        }

        val bookFlightButton = view.findViewById(R.id.bookFlightButton) as Button
        bookFlightButton.text = "Select flight"

        for (fr in flightResult.y!!) {
            flightDetailList.add(createFlightDetail(fr.f!!, fr.g!!))
        }

        flightDetailList.add(createFlightDetail(flightResult.k!!, flightResult.l!!))

        // Each row's f code is sent together with the row's position in the list.
        for (i in 0..(flightDetailList.count() - 1)) {
            airportViewModel.loadAirport(flightDetailList[i].f!!, i)
        }
        // bind adapter' data
        adapter.notifyDataSetChanged()

        val dateTextView = view.findViewById(R.id.dateTextView) as TextView
        // i is read as epoch milliseconds and shown as day, full month name and two-digit year in
        // the default locale and time zone.
        val date = Date(flightResult.i!!.toLong())
        val f = SimpleDateFormat("dd MMMM yy")
        dateTextView.text = f.format(date)


        bookFlightButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Inbound leg of a round trip, or a one-way flight, goes on to the ticket holder form;
                // the outbound leg of a round trip goes back to choose the return flight
                if (searchFlightModel.q && searchFlightModel.r ) {
                    // The inbound pick is stored in u, and the same model object goes to the
                    // ticket holder form.
                    searchFlightModel.u = flightResult
                    val action = FlightDetailFragmentDirections.actionFlightDetailFragmentToTicketHolderInformationFragment(searchFlightModel)
                    NavHostFragment.findNavController(this@FlightDetailFragment).navigate(action)
                } else if (searchFlightModel.q) {
                    // The outbound pick is stored in t, and r is set before the model is handed to
                    // the round-trip search results.
                    searchFlightModel.t = flightResult
                    searchFlightModel.r = true
                    val action = FlightDetailFragmentDirections.actionFlightDetailFragmentToSearchResultFragmentRound(searchFlightModel)
                    NavHostFragment.findNavController(this@FlightDetailFragment).navigate(action)
                } else {
                    // A one-way pick is stored in t and goes straight to the ticket holder form.
                    searchFlightModel.t = flightResult
                    val action = FlightDetailFragmentDirections.actionFlightDetailFragmentToTicketHolderInformationFragment(searchFlightModel)
                    NavHostFragment.findNavController(this@FlightDetailFragment).navigate(action)
                }
            }

        })
    }

    /**
     * Builds one row: h is HH:mm from the Date's local hours and minutes, f is the code, and i is
     * "dd MMM".
     */
    fun createFlightDetail(code: String, dt: Long): FlightDetail {
        val session = FlightDetail()
        val date = Date(dt)
        session.h = formatTwoDigits(date.hours) + ":" + formatTwoDigits(date.minutes)
        session.f = code
        val f = SimpleDateFormat("dd MMM")
        session.i = f.format(date)
        return session
    }
    fun formatTwoDigits(value: Int): String {
        // Pads only single digits, e.g. 7 becomes "07" and 12 stays "12".
        return if (value > 9) value.toString() else "0" + value.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
