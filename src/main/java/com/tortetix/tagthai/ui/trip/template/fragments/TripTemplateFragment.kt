/*
 * Shows a public trip one day at a time. onViewCreated reads the ExploreModel, attaches the
 * day-tab and body adapters, observes the view model's states through TripTemplateObserver and
 * fetches day "1". A tab tap marks that day and fetches it with the trip id and the current
 * language code. exploreModel must be set before the first fetch, because fetch reads its id.
 */
package com.tortetix.tagthai.ui.trip.template.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.LocaleHelper
import app.trip.template.adapters.TripTemplateBodyAdapter
import app.trip.template.adapters.TripTemplateHeaderAdapter
import app.trip.template.fragments.TripTemplateFragmentArgs
import app.trip.template.fragments.TripTemplateObserver
import app.trip.template.viewmodels.TripTemplateViewModel
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.ExploreModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat

/**
 * A public trip of the explore feed (EXPLORE_MODEL) by day: the day tabs, the chosen day's places,
 * routes, flights and hotels, and the trip's price. A tab fetches its day.
 */
class TripTemplateFragment : Fragment() {
    private val viewModel: TripTemplateViewModel by viewModel()
    private lateinit var exploreModel: ExploreModel

    /**
     * The tab click handler clears isSelected on every entry here and then sets it on the tapped
     * day, so only that day stays marked among these.
     */
    val dayItems: MutableList<TripTemplateHeaderAdapter.DayItem> = ArrayList()
    var dialogHost: ConfirmDialog? = null
    /**
     * Lazy, because the click lambda refers to tabBarAdapter itself. If the tapped item's day is
     * null, day!! throws.
     */
    val tabBarAdapter: TripTemplateHeaderAdapter by lazy {
        TripTemplateHeaderAdapter { day ->
            dayItems.forEach { it.isSelected = false }
            day.isSelected = true
            tabBarAdapter.notifyDataSetChanged()
            fetch(day.day!!)
        }
    }
    // The template's graph leads nowhere from a gallery image, so a tap on one opens nothing.
    val tripAdapter = TripTemplateBodyAdapter { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_trip_template, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exploreModel = TripTemplateFragmentArgs.fromBundle(requireArguments()).EXPLOREMODEL
        view.findViewById<RecyclerView>(R.id.tabBarRecyclerView).adapter = tabBarAdapter
        val content = view.findViewById<RecyclerView>(R.id.contentRecyclerView)
        content.layoutManager = LinearLayoutManager(context)
        content.adapter = tripAdapter
        dialogHost = DialogUtil.showDefaultErrorDialog(requireActivity())
        viewModel.states.observe(viewLifecycleOwner, TripTemplateObserver<Any>(this))
        // Days are strings counting from "1", so the first day loads without a tab tap.
        fetch("1")
    }

    /**
     * A null exploreModel.id or a null language code throws here.
     */
    private fun fetch(day: String) =
        viewModel.fetchTripDetail(exploreModel.id!!, LocaleHelper.getLanguageCode(requireContext())!!, day)

    /** Whole units, grouped: 12500 shows as "12,500". */
    fun formatPrice(price: Int): String = DecimalFormat("#,###").format(price)
}
