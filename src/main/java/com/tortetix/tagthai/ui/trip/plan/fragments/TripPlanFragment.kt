/*
 * Shows one trip's plan as a row of day tabs above a list of that day's contents, both filled from
 * trip-detail responses of TripPlanViewModel. Start-up reads the trip id and starting day from the
 * arguments and builds the list adapter. Its click callback routes each TripPlanAction to
 * navigation, a maps intent, a removal call or a privacy screen. It then requests the detail for
 * that day. Picking a tab, or a successful removal, requests the detail again, and each success
 * replaces the cached trip and the list. Privacy screens opened for a result come back through
 * onActivityResult, which repeats the blocked navigation from the trip, day and tripContent
 * fields.
 */
package com.tortetix.tagthai.ui.trip.plan.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.model.businessmodel.SearchFlightModel
import com.tortetix.tagthai.model.businessmodel.Trip
import com.tortetix.tagthai.model.businessmodel.TripContent
import com.tortetix.tagthai.ui.dreams.main.activities.DreamMainActivity
import com.tortetix.tagthai.ui.privacyAndCondition.PrivacyActivity
import com.tortetix.tagthai.ui.trip.plan.adapters.TripPlanAction
import app.trip.plan.TripPlanFragmentDirections
import app.trip.plan.adapters.TripPlanBodyAdapter
import app.trip.plan.viewmodel.TripPlanViewModel
import app.trip.template.adapters.TripTemplateHeaderAdapter
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import com.tortetix.tagthai.util.DividerDecoration
import app.helper.LocaleHelper
import app.helper.ProfilePreferences
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.fragment_trip_plan.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The fields trip, day and tripContent carry state between the adapter callbacks, the response
 * observers and onActivityResult, so their values when a result arrives decide where navigation
 * goes.
 */
class TripPlanFragment : Fragment() {
    private val tripPlanViewModel by viewModel<TripPlanViewModel>()
    private val userUtil: ProfilePreferences by inject()
    private lateinit var tripPlanBodyAdapter: TripPlanBodyAdapter
    private lateinit var trip: Trip
    private lateinit var tripId: String
    /**
     * The current day is 1-based. Because onActivityCreated reads the DAY argument only while this
     * is still 1, a later day picked from a tab survives re-creation of the view for as long as
     * the fragment instance lives.
     */
    private var day = 1
    /**
     * Built once from the first successful response. Its DayItem objects are the ones handed to
     * the header adapter (reversed for short trips), so changing isSelected here changes what the
     * tabs draw.
     */
    private var dayList: MutableList<TripTemplateHeaderAdapter.DayItem> = ArrayList()

    /**
     * Tab click: clears every selection, then toggles the tapped item, which was just cleared and
     * so always ends selected. For example, tapping tab "3" sets day to 3, redraws all tabs and
     * requests the detail for day "3".
     */
    private var tripTemplateHeaderAdapter: TripTemplateHeaderAdapter = TripTemplateHeaderAdapter {
        dayList.forEach { day ->
            day.isSelected = false
        }
        // DayItem.day holds i.toString() from the loop that builds dayList, so it parses back to
        // the same number.
        day = it.day!!.toInt()
        it.isSelected = !it.isSelected!!
        tabBarRecyclerView.adapter!!.notifyDataSetChanged()
        it.day?.let { selectedDay -> callServiceTripDetail(tripId, selectedDay) }
    }
    /**
     * The item from the last list callback, kept so the add-activity result in onActivityResult
     * can navigate with it.
     */
    private var tripContent = TripContent()


    /**
     * Created once in onActivityCreated and reused by both failure branches.
     */
    private var confirmDialog: ConfirmDialog? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_trip_plan, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trip_plan, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When the argument is missing, a fixed built-in id is used. The !! on arguments throws if
        // the fragment was created without any arguments.
        tripId = arguments!!.getString(
            "TRIP_ID", "07f3c052-cb2f-4247-8486-0bc71282640e"
        )

        if (day == 1) {
            day = arguments!!.getInt("DAY", 1)
        }

        // Request codes: 5 = book flight, 6 = search flight, 7 = add activity
        tripPlanBodyAdapter = TripPlanBodyAdapter { item, type ->
            tripContent = item
            // The stored privacy setting is read as a JSON list of integers. Permission holds when
            // the list contains 2, e.g. "[1,2]" gives true and "[1]" gives false.
            val itemType = object : TypeToken<ArrayList<Int?>>() {}.type
            val privacy = Gson().fromJson<ArrayList<Int?>>(userUtil.privacy, itemType)
            val isFlightPermission = privacy.any { privacyValue ->
                privacyValue == 2
            }
            when (type) {
                TripPlanAction.ACTION_SEARCH_FLIGHT -> {
                    // A flight search needs both the 2 entry and allowFlight equal to "Y".
                    // Otherwise the privacy screen opens with TYPE "flight", and an OK result
                    // rebuilds this same model in onActivityResult.
                    if (isFlightPermission && userUtil.allowFlight == "Y") {
                        // One adult, no children or infants, round trip spanning the trip's start
                        // and end dates.
                        val searchFlightModel = SearchFlightModel().apply {
                            selectedTrip = trip
                            adultCount = 1
                            childCount = 0
                            infantCount = 0
                            departDate = trip.startDate
                            returnDate = trip.endDate
                            roundTrip = "Y"
                        }
                        val action =
                            TripPlanFragmentDirections.actionToSearchNewFightFragment(searchFlightModel)
                        findNavController().navigate(action)
                    } else {
                        startActivityForResult(
                            PrivacyActivity.createIntent(
                                context!!
                            ).putExtra("TYPE", "flight"),
                            6
                        )
                    }
                }
                TripPlanAction.ACTION_SEARCH_TRANSIT -> {
                    // Without an origin only the destination coordinates are sent. With one, both
                    // are sent. Example: origin "Hotel", latitude 13.7 and longitude 100.5 give
                    // saddr=Hotel&daddr=13.7,100.5.
                    val gmmIntentUri =
                        if (item.origin.isNullOrEmpty()) {
                            Uri.parse(
                                "http://maps.google.com/maps?daddr=" + item.latitude + "," + item.longitude
                            )
                        } else {
                            Uri.parse(
                                "http://maps.google.com/maps?saddr=" +
                                        item.origin + "&daddr=" + item.latitude + "," + item.longitude
                            )
                        }
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    startActivity(mapIntent)
                }
                TripPlanAction.ACTION_REMOVE -> {
                    // Removal targets the currently selected tab's day. Its Success outcome makes
                    // onRemoveActivityResponse fetch the detail again.
                    tripPlanViewModel.removeActivity(
                        tripId, item.id!!, day.toString()
                    )
                }
                TripPlanAction.ACTION_ADD_ACTIVITY -> {
                    // Adding an activity checks only the 2 entry, not allowFlight. The privacy
                    // screen here is opened without the TYPE extra.
                    if (isFlightPermission) {
                        // On the result path, onActivityResult sets tripContent.day directly
                        // instead of calling assignDay.
                        item.assignDay(day)
                        val action =
                            TripPlanFragmentDirections.actionToTripPlanAddActivityFragment(
                                tripId, item
                            )
                        findNavController().navigate(action)
                    } else {
                        startActivityForResult(
                            PrivacyActivity.createIntent(
                                context!!
                            ),
                            7
                        )
                    }
                }
                TripPlanAction.ACTION_BOOK -> {
                    if (isFlightPermission && userUtil.allowFlight == "Y") {
                        val action =
                            TripPlanFragmentDirections.actionToFlightInformationFragment(trip)
                        findNavController().navigate(action)
                    } else {
                        startActivityForResult(
                            PrivacyActivity.createIntent(
                                context!!
                            ).putExtra("TYPE", "flight"),
                            5
                        )
                    }
                }
                // Manual flight entry navigates with no permission check.
                TripPlanAction.ACTION_ADD_MANUAL_FLIGHT -> {
                    val action =
                        TripPlanFragmentDirections.actionToTripPlanAddFlightFragment(item)
                    findNavController().navigate(action)
                }
            }
        }

        contentRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        contentRecyclerView.adapter = tripPlanBodyAdapter

        // Built before any request runs, because the failure branches dereference it with !!.
        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)

        // Set divider
        val dividerDrawable: Drawable? = ContextCompat.getDrawable(
            context!!, R.drawable.line
        )

        // Setup divider
        val divider = DividerDecoration(
            context = tabBarRecyclerView.context,
            orientation = 0,
            showLastDivider = false
        ).apply {
            // The !! throws if the line drawable cannot be loaded.
            setDrawable(
                dividerDrawable!!
            )
        }
        tabBarRecyclerView.addItemDecoration(divider)

        // trip is lateinit and is set only by the first successful response. List actions before
        // that throw.
        tripPlanViewModel.tripDetailLiveData.observe(viewLifecycleOwner,
            Observer<Outcome<List<Trip>>> { onTripDetailResponse(it) })
        tripPlanViewModel.removeActivityLiveData.observe(viewLifecycleOwner,
            Observer<Outcome<List<Trip>>> { onRemoveActivityResponse(it) })

        // Initial fetch for the argument day, or for the day kept from an earlier tab choice.
        callServiceTripDetail(tripId, day.toString())

    }

    private fun callServiceTripDetail(tripId: String, day: String) {
        // The language code comes from the host activity, and the day is sent as text.
        tripPlanViewModel.fetchTripDetail(tripId, LocaleHelper.getLanguageCode(activity!!)!!, day)
    }

    private fun onTripDetailResponse(outcome: Outcome<List<Trip>>) {
        when (outcome) {
            is Outcome.Progress -> {
                progressBar.visibility = View.VISIBLE
            }
            is Outcome.Success -> {
                // Only the first Trip in the response is used, and each success replaces the
                // cached one.
                trip = outcome.data[0]
                // The tabs are built only on the first success. Later responses for other days
                // leave dayList and its selection untouched.
                if (dayList.isEmpty()) {
                    dayList.clear()
                    // One tab per day. The date label is the start date plus i - 1 days, formatted
                    // "E, d MMM". For example, with dayCount 3 the tabs are 1 to 3, and tab 2
                    // shows the day after the start.
                    for (i in 1..trip.dayCount!!) {
                        dayList.add(
                            TripTemplateHeaderAdapter.DayItem(
                                i.toString(), SimpleDateFormat(
                                    "E, d MMM"
                                ).format(
                                    Calendar.getInstance().apply {
                                        time = Date(trip.startDate!!)
                                        add(Calendar.DAY_OF_YEAR, i - 1)
                                    }.time
                                ), "${getString(R.string.day)} $i", false
                            )
                        )
                    }

                    // Initially the fetched day is marked.
                    dayList[day - 1].isSelected = true
                }

                tabBarRecyclerView.adapter = tripTemplateHeaderAdapter
                // With fewer than 5 days the list is reversed and the layout is also reversed. The
                // two reversals cancel, so days still read from 1 upward, but the short row is
                // anchored at the far edge. Longer trips use a normal left-to-right row.
                if (trip.dayCount!! < 5) {
                    tabBarRecyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
                    tripTemplateHeaderAdapter.setItems(dayList.reversed())
                } else {
                    tabBarRecyclerView.layoutManager =
                        LinearLayoutManager(
                            context, LinearLayoutManager.HORIZONTAL, false
                        )
                    tripTemplateHeaderAdapter.setItems(dayList)
                }

                // Formatted with grouping and no decimals, e.g. 12345 becomes "12,345" followed by
                // the currency.
                if (trip.price != null) {
                    priceTextView.text =
                        "${DecimalFormat("#,###").format(trip.price!!.toInt())} ${trip.currency!!}"
                }

                (activity as AppCompatActivity).supportActionBar!!.title = trip.title

                // Replaces the body list with the contents returned for the requested day.
                tripPlanBodyAdapter.setItems(trip.contents)

                progressBar.visibility = View.GONE
            }
            is Outcome.Failure -> {
                Timber.e(outcome.error)
                progressBar.visibility = View.GONE
                DialogUtil.showSystemErrorDialog(confirmDialog!!, context!!)
            }
        }
    }

    private fun onRemoveActivityResponse(outcome: Outcome<List<Trip>>?) {
        when (outcome) {
            is Outcome.Progress -> {
                progressBar.visibility = View.VISIBLE
            }
            is Outcome.Success -> {
                progressBar.visibility = View.GONE
                // The refetch uses the day carried in the last trip response, not the day field.
                callServiceTripDetail(tripId, trip.day.toString())
            }
            is Outcome.Failure -> {
                Timber.e(outcome.error)
                progressBar.visibility = View.GONE
                DialogUtil.showSystemErrorDialog(confirmDialog!!, context!!)
            }
        }
    }

    /**
     * Each blocked action is replayed only when the privacy screen returns RESULT_OK. Other
     * request codes and results do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6) {
            if (resultCode == Activity.RESULT_OK) {
                val searchFlightModel = SearchFlightModel().apply {
                    selectedTrip = trip
                    adultCount = 1
                    childCount = 0
                    infantCount = 0
                    departDate = trip.startDate
                    returnDate = trip.endDate
                    roundTrip = "Y"
                }
                val action =
                    TripPlanFragmentDirections.actionToSearchNewFightFragment(searchFlightModel)
                findNavController().navigate(action)
            }
        } else if (requestCode == 7) {
            if (resultCode == Activity.RESULT_OK) {
                // Uses the day selected when the result arrives, which may differ from the day
                // when the screen was opened.
                tripContent.day = day
                val action =
                    TripPlanFragmentDirections.actionToTripPlanAddActivityFragment(
                        tripId, tripContent
                    )
                findNavController().navigate(action)
            }
        } else if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK) {
                val action = TripPlanFragmentDirections.actionToFlightInformationFragment(trip)
                findNavController().navigate(action)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)

        (activity as DreamMainActivity).setupCollapsingToolbar()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                // Edit does nothing until the first detail response has set trip. The super result
                // is returned in every case.
                if (::trip.isInitialized) {
                    val action = TripPlanFragmentDirections.actionToCreateTripFragment(null, trip)
                    findNavController().navigate(action)
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

}
