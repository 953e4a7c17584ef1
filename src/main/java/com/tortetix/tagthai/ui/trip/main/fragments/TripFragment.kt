/*
 * Shows the trip tab as a vertical list of rows built from the view model's trip list.
 * onViewCreated registers TripMainObserver on tripListState before it asks for a load, so the
 * result is delivered to the observer. The same list is handed to TripMainAdapter, so rows that
 * are appended to it are the adapter's data. A tap either opens the trip plan or opens
 * TripMainActivity with comingTripList.
 */
package com.tortetix.tagthai.ui.trip.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import app.base.BaseFragment
import app.helper.LocaleHelper
import com.tortetix.tagthai.model.businessmodel.TripItemEnum
import com.tortetix.tagthai.model.businessmodel.TripMainItem
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip
import com.tortetix.tagthai.model.servicemodel.ResponseTripMain
import com.tortetix.tagthai.ui.dreams.main.activities.DreamEnum
import com.tortetix.tagthai.ui.dreams.main.activities.DreamMainActivity
import com.tortetix.tagthai.ui.trip.main.activities.TripEnum
import com.tortetix.tagthai.ui.trip.main.activities.TripMainActivity
import app.trip.coming.TripMainObserver
import app.trip.main.adapter.TripMainAdapter
import app.trip.viewmodel.TripMainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TripFragment : BaseFragment() {
    private val tripMainViewModel: TripMainViewModel by viewModel()
    /**
     * Passed as is to TripMainActivity when a MANAGE selection happens.
     */
    @JvmField val comingTripList = java.util.ArrayList<ResponseOnComingTrip>()

    /**
     * Shared with tripMainAdapter as its backing data.
     */
    @JvmField val list = arrayListOf<TripMainItem>()

    lateinit var tripMainAdapter: TripMainAdapter
    private var lang = "EN"

    /**
     * Reads only the first element, so an empty response throws. Rows are appended without
     * clearing. For example, 2 ongoing and 3 coming trips give 1 ONGOING row, then 1 TITLE row,
     * then 3 COMING rows, for 5 rows in all.
     */
    fun setDataForResponse(response: List<ResponseTripMain>) {
        //skip null data
        if (response[0].onGoingTrips != null && response[0].onGoingTrips!!.size > 0) {
            val item = TripMainItem(
                type = TripItemEnum.ONGOING,
                isTitle = false,
                tripData = null,
                onGoing = response[0].onGoingTrips
            )
            list.add(item)
        }
        //skip null data
        if (response[0].onComingTrips != null && response[0].onComingTrips!!.size > 0) {
            val item = TripMainItem(
                type = TripItemEnum.TITLE,
                isTitle = true,
                tripData = null,
                onGoing = response[0].onGoingTrips
            )
            list.add(item)
            response[0].onComingTrips!!.forEach {
                val itemData = TripMainItem(
                    type = TripItemEnum.COMING,
                    isTitle = false,
                    tripData = it,
                    onGoing = null
                )
                list.add(itemData)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_trip, container, false)
    }

    /**
     * Reloads with the current language whenever the fragment resumes, including right after the
     * load in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        lang = LocaleHelper.getLanguageCode(context!!)!!
        tripMainViewModel.loadTripList(lang)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        tripMainViewModel.tripListState.observe(viewLifecycleOwner, TripMainObserver(this))
        lang = LocaleHelper.getLanguageCode(context!!)!!
        tripMainViewModel.loadTripList(lang)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.trip_recycler)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // TRIP opens DreamMainActivity in TRIP_PLAN mode for the chosen trip and day. MANAGE opens
        // TripMainActivity with comingTripList. Any other type does nothing.
        tripMainAdapter = TripMainAdapter(list) { tripId: String, daySelected: Int, type: TripEnum ->

            when (type) {
                TripEnum.TRIP -> {
                    startActivity(
                        DreamMainActivity.createIntent(
                            activity!!, DreamEnum.TRIP_PLAN, tripId, daySelected
                        )
                    )
                }
                TripEnum.MANAGE -> {
                    startActivity(
                        TripMainActivity.createIntent(
                            activity!!, type, comingTripList
                        )
                    )
                }
                else -> {
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.trip_recycler).adapter = tripMainAdapter
        // Hidden as soon as the adapter is attached.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The rows of the tab for the response (setDataForResponse, as TripMainObserver calls it). */
    fun buildTripItems(response: List<ResponseTripMain>) = setDataForResponse(response)

    /** Nothing is cached from the views: they are looked up when needed. */
    override fun releaseViews() {
    }

    /**
     * Takes no arguments, so the fragment needs no arguments bundle.
     */
    companion object {
        fun newInstance(): TripFragment = TripFragment()
    }
}
