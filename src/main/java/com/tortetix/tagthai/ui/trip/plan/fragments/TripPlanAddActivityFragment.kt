/*
 * Shows suggested activities for a trip place in a two-column grid, lets the user mark or open
 * them, and handles the outcome of creating the trip. onActivityCreated reads the trip from the
 * arguments, hooks this fragment to the suggestion and create-trip LiveData, builds the adapter,
 * grid and buttons, and then asks for suggestions using the user's last known location, or
 * requests location permission first. Suggestion answers become one flat list of section headers
 * and rows. The adapter must exist before any answer arrives, since each answer is submitted
 * straight to it.
 */
package com.tortetix.tagthai.ui.trip.plan.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortetix.tagthai.R
import app.base.BaseFragment
import com.tortetix.tagthai.model.businessmodel.DreamModel
import com.tortetix.tagthai.model.businessmodel.ExploreModel
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.model.businessmodel.SuggestModel
import com.tortetix.tagthai.model.businessmodel.TripContent
import com.tortetix.tagthai.model.servicemodel.ResponseCreateTrip
import app.model.api.SectionOrRow
import com.tortetix.tagthai.ui.trip.plan.adapters.TripPlanAddActivityAdapter
import app.trip.plan.BackPressRunnable
import app.trip.plan.OutcomeObserver
import app.trip.plan.ProgressOutcomeObserver
import app.trip.plan.TripPlanAddActivityFragmentDirections
import app.trip.plan.TripPlanAddActivitySpanSizeLookup
import app.trip.plan.viewmodel.TripPlanViewModel
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.LocaleHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber
import unnamed.TripPlanAddActivityClickListener

class TripPlanAddActivityFragment : BaseFragment() {

    private val tripPlanViewModel by viewModel<TripPlanViewModel>()

    private lateinit var tripPlanAddActivityAdapter: TripPlanAddActivityAdapter


    /**
     * Coordinates of the trip content from the arguments; they stay 0.0 when the argument has
     * none.
     */
    private var latitudeContent = 0.0
    private var longitudeContent = 0.0
    /**
     * Built only when the fragment has an activity, and relied on by the failure branch of
     * onAddActivityResponse.
     */
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Flat list mixing section headers and activity rows, rebuilt on every suggestion answer;
     * public so Java helpers can read it.
     */
    @JvmField var dreamList = mutableListOf<SectionOrRow<DreamModel>>()
    /**
     * Request code matched in onRequestPermissionsResult to recognise the location request.
     */
    private val REQUEST = 100


    @JvmField var tripContent: TripContent = TripContent()
    @JvmField var tripId: String = ""

    /**
     * Trip name, appended to the "around here" header.
     */
    private var title = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_add_activity_trip_plan, container, false)


    /**
     * Collects the marked activities in list order, skipping headers (entries with no row) and
     * unmarked rows; an empty list gives an empty result.
     */
    fun getSelectedItem(list: List<SectionOrRow<DreamModel>>) : List<DreamModel>{

        val selectedItemList = mutableListOf<DreamModel>()

        for (i in list.indices) {
            val dreamModel = list[i].row
            if (dreamModel != null) {
                if (dreamModel.isSelected) {
                    selectedItemList.add(dreamModel)
                }
            }
        }

        return selectedItemList

    }

    /**
     * Only the first SuggestModel is read. Each non-empty group gets a header followed by its
     * rows, so two "around here" items and one "around me" item give five entries: header, 2 rows,
     * header, 1 row.
     */
    private fun onSuggestionResponse(list: List<SuggestModel>) {
        val selectSuggestModel = list[0]
        // A fresh list, so nothing from an earlier answer is kept.
        dreamList = mutableListOf()

        val aroundHere = selectSuggestModel.aroundHere
        if (aroundHere != null && aroundHere.isNotEmpty()) {

            val dreamModel = DreamModel()
            dreamModel.title =
                    "${getString(R.string.around_here)}: $title"
            dreamList.add(SectionOrRow.section(dreamModel))
            for (i in aroundHere) dreamList.add(SectionOrRow.row(i))
        }

        val aroundMe = selectSuggestModel.aroundMe
        if (aroundMe != null && aroundMe.isNotEmpty()) {
            val dreamModel = DreamModel()
            dreamModel.title =
                    getString(R.string.around_me)

            dreamList.add(SectionOrRow.section(dreamModel))
            for (i in aroundMe) dreamList.add(SectionOrRow.row(i))

        }
        tripPlanAddActivityAdapter.submitList(dreamList)

        // With both groups empty, an empty list has been submitted and a one-button not-found
        // dialog is shown, whose action runs a BackPressRunnable for this fragment.
        if (aroundHere.isNullOrEmpty() && aroundMe.isNullOrEmpty()) {

            val dialogSuggestionError = DialogUtil.showAlertOneButton(activity!!,
                    R.drawable.ic_not_found,
                    getString(R.string.txt_dialog_title_error_not_found), getString(R.string.txt_error_try_again),
                    getString(R.string.ok), R.color.orange, BackPressRunnable(this), false)

            dialogSuggestionError?.show()
            dialogSuggestionError?.initViews()
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            // Replaces the defaults with the navigation arguments; when there are no arguments,
            // the empty TripContent and tripId stay.
            tripContent = TripPlanArgs.fromBundle(it).tripContent
            tripId = TripPlanArgs.fromBundle(it).tripId
            tripContent.latitude?.toDouble()?.let { latitude ->
                latitudeContent = latitude
            }
            tripContent.longitude?.toDouble()?.let { longitude ->
                longitudeContent = longitude
            }
            tripContent.name?.let { title ->
                this.title = title
            }
        }

        activity?.let {
            confirmDialog = DialogUtil.showDefaultErrorDialog(it)
        }


        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again with a new view.
        tripPlanViewModel.suggestLiveData.observe(viewLifecycleOwner, ProgressOutcomeObserver(this))
        tripPlanViewModel.createTripLiveData.observe(viewLifecycleOwner, OutcomeObserver(this))

        // The adapter reports a tapped item with an action: detail opens the content screen with
        // only the item's coordinates, and select toggles the item's mark.
        tripPlanAddActivityAdapter = TripPlanAddActivityAdapter { item, action ->

            when (action) {
                TripPlanAddActivityAdapter.TripPlanAddActivityAction.ACTION_DETAIL -> {
                    val exploreModel = ExploreModel()
                    exploreModel.latitude = item.latitude
                    exploreModel.longitude = item.longitude
                    val directions = TripPlanAddActivityFragmentDirections.actionToContentDetail(
                            null, exploreModel
                    )
                    findNavController().navigate(directions)
                }
                TripPlanAddActivityAdapter.TripPlanAddActivityAction.ACTION_SELECT -> {
                    // The item is changed in place inside the list already submitted, so the whole
                    // adapter is redrawn rather than the list being submitted again.
                    item.isSelected = !item.isSelected
                    tripPlanAddActivityAdapter.notifyDataSetChanged()
                }
            }
        }


        // Two spans per row; the span size lookup receives this fragment and decides how many
        // spans each position takes.
        val gridLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = TripPlanAddActivitySpanSizeLookup(this)


        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.layoutManager = gridLayoutManager
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = tripPlanAddActivityAdapter
        recyclerView.onFlingListener = null


        // Both buttons share one listener class; the number 0 or 1 tells it which button was
        // pressed.
        requireView().findViewById<Button>(R.id.selectActivityButton).setOnClickListener(TripPlanAddActivityClickListener(0, this))

        requireView().findViewById<Button>(R.id.addToTripButton).setOnClickListener(TripPlanAddActivityClickListener(1, this))

        // With permission, the suggestions are loaded straight away; otherwise they are loaded in
        // onRequestPermissionsResult once the user answers.
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            val locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Stays null when no provider has a cached fix, and the user coordinates then fall
            // back to 0.0.
            var location: Location? = null
            // first provider that has a cached fix
            for (provider in locationManager.getProviders(false)) {
                location = locationManager.getLastKnownLocation(provider)
                if (location != null) break
            }
            loadData(
                latitudeContent,
                longitudeContent,
                location?.latitude ?: 0.0, location?.longitude ?: 0.0
            )
        } else {
            requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST
            )
        }
    }

    /**
     * Only the location request is handled. A denial or an empty result still loads suggestions,
     * with the user coordinates set to 0.0, so the content coordinates are still sent.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                val locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                var location: Location? = null
                // first provider that has a cached fix
                for (provider in locationManager.getProviders(false)) {
                    location = locationManager.getLastKnownLocation(provider)
                    if (location != null) break
                }

                loadData(
                    latitudeContent,
                    longitudeContent,
                    location?.latitude ?: 0.0, location?.longitude ?: 0.0
                )
            } else {

                loadData(
                    latitudeContent,
                    longitudeContent,
                    0.0, 0.0
                )
            }
        }
    }

    /**
     * The parameters shadow the fields of the same names. The view model receives the user
     * position first, then the content position, then the language code.
     */
    private fun loadData(latitudeContent: Double, longitudeContent: Double, latitudeUser: Double, longitudeUser: Double) {
        tripPlanViewModel.fetchSuggestions(
            latitudeUser,
            longitudeUser,
            latitudeContent, longitudeContent, LocaleHelper.getLanguageCode(context!!)!!
        )
    }


    /**
     * Progress shows the bar; success and failure both hide it before acting.
     */
    private fun onAddActivityResponse(outcome: Outcome<ResponseCreateTrip>) {
        when (outcome) {
            is Outcome.Progress -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }
            is Outcome.Success -> {
                val responseCreateTrip = outcome.data
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                // Pops back to selectActivityFragment, inclusive, so the selection screens leave
                // the back stack; single top avoids stacking a second copy of the destination.
                val navOption =
                        NavOptions.Builder()
                                .setPopUpTo(R.id.selectActivityFragment, true)
                                .setLaunchSingleTop(true).build()

                // Uses the trip's day and the id returned by the server; both are asserted
                // non-null.
                val directions = TripPlanAddActivityFragmentDirections.actionFromTripId(
                    tripContent.day!!, responseCreateTrip.tripId!!
                )
                findNavController().navigate(directions, navOption)
            }
            is Outcome.Failure -> {
                val throwable = outcome.error
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                // The error is logged, then shown to the user through the dialog prepared in
                // onActivityCreated.
                Timber.e(throwable)
                DialogUtil.showSystemErrorDialog(confirmDialog!!, context!!)
            }
        }
    }

    /** The suggestions' answer (ProgressOutcomeObserver hands it on under this name). */
    fun updateList(list: List<SuggestModel>) = onSuggestionResponse(list)

    /**
     * Returns null once the view is gone, so callers must handle a missing view.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /**
     * Exposes the same Koin-provided view model to the Java helpers.
     */
    fun getTripPlanViewModel2() = tripPlanViewModel

    /** Nothing is cached from the views: they are looked up when needed. */
    override fun releaseViews() {
    }

    // The forms in which the Java listeners and observers of this screen call it.
    companion object {
        /**
         * Static accessor for Java callers; it throws if called before onActivityCreated has built
         * the adapter.
         */
        @JvmStatic
        fun getTripPlanAddActivityAdapter(fragment: TripPlanAddActivityFragment) = fragment.tripPlanAddActivityAdapter

        /**
         * Entry point through which create-trip outcomes reach onAddActivityResponse.
         */
        @JvmStatic
        fun handleOutcome(fragment: TripPlanAddActivityFragment, outcome: Outcome<ResponseCreateTrip>) =
            fragment.onAddActivityResponse(outcome)
    }
}
