/*
 * Lets the user mark coming trips and delete them. The COMING_TRIP_LIST parcelables are copied
 * into comingTripList, which TripComingManageAdapter shows and marks, and each mark change
 * re-checks the delete button. Back and delete clicks go to listener classes that get the
 * fragment, and the getters here expose the view model and dialog. TripComingObserver 0 watches
 * deleteTripState and 1 watches tripListState. The adapter and onManageSuccess share the same list
 * object, so removals show up after notifyDataSetChanged.
 */
package com.tortetix.tagthai.ui.trip.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.trip.coming.BackClickListener
import app.trip.coming.DeleteDialogClickListener
import app.trip.main.adapter.TripComingManageAdapter
import app.trip.viewmodel.TripMainViewModel
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.TripComingObserver

/**
 * The coming trips (the COMING_TRIP_LIST argument) with a mark per row: the chosen ones are deleted
 * on the server after a confirmation, and back clears the marks.
 */
class TripComingManageFragment : Fragment() {
    private val tripMainViewModel: TripMainViewModel by viewModel()
    private var confirmDialog: ConfirmDialog? = null

    @JvmField val comingTripList = ArrayList<ResponseOnComingTrip>()
    @JvmField var deleteDialog: ConfirmDialog? = null
    @JvmField var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_trip_coming_manage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first because the fragment, and this list, can outlive its view. Without it, a
        // recreated view would list each trip twice.
        comingTripList.clear()
        // A missing argument throws at !!. Each element is cast, so anything other than a
        // ResponseOnComingTrip throws ClassCastException.
        requireArguments().getParcelableArray("COMING_TRIP_LIST")!!.forEach { comingTripList.add(it as ResponseOnComingTrip) }
        adapter = TripComingManageAdapter(comingTripList, requireContext()) { onSelectionChanged() }
        val recycler = view.findViewById<RecyclerView>(R.id.comingTripRecycler)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        view.findViewById<View>(R.id.backImageView).setOnClickListener(BackClickListener(this))
        view.findViewById<View>(R.id.deleteButton).setOnClickListener(DeleteDialogClickListener(this))
        confirmDialog = DialogUtil.showDefaultErrorDialog(requireActivity())
        tripMainViewModel.deleteTripState.observe(viewLifecycleOwner, TripComingObserver<Any>(0, this))
        tripMainViewModel.tripListState.observe(viewLifecycleOwner, TripComingObserver<Any>(1, this))
        onSelectionChanged()
    }

    /** Delete can be pressed once a trip is chosen. */
    private fun onSelectionChanged() {
        // A null selected counts as not chosen, so an empty list, or one with no marks, leaves
        // delete disabled.
        view?.findViewById<View>(R.id.deleteButton)?.isEnabled = comingTripList.any { it.selected == true }
    }

    fun getViewModel(): TripMainViewModel = tripMainViewModel

    fun getConfirmDialog(): ConfirmDialog? = confirmDialog

    fun findViewCached(id: Int): View? = view?.findViewById(id)

    companion object {
        /** The chosen trips are gone from the server: they leave the list too. */
        @JvmStatic
        fun onManageSuccess(fragment: TripComingManageFragment) {
            // Works because the adapter was given this same list. For example, with trips A, B and
            // C where only B is marked, A and C remain and the adapter redraws them.
            fragment.comingTripList.removeAll { it.selected == true }
            fragment.adapter?.notifyDataSetChanged()
        }

        @JvmStatic
        fun onTripListLoaded(fragment: TripComingManageFragment) = fragment.onSelectionChanged()
    }
}
