/*
 * Shows deals loaded by MarketListViewModel as a vertical list and opens MarketDetailActivity with
 * a shared-element transition when a deal is tapped. onActivityCreated attaches the layout manager
 * and adapter to the RecyclerView, then observes load outcomes: success fills the adapter, failure
 * is logged and progress toggles the spinner. It then requests deals for the device language code.
 * It also observes the shared MainViewModel: a rank emission saves the first visible row into
 * average and scrolls there, and an items emission scrolls to the top, resets average to 0 and
 * reloads.
 */
package com.tortetix.tagthai.ui.market.marketlist

import android.app.ActivityOptions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.LocaleHelper
import app.market.list.MarketListViewModel
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.model.servicemodel.ResponseDealList
import com.tortetix.tagthai.ui.main.MainViewModel
import com.tortetix.tagthai.ui.market.marketdetail.MarketDetailActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MarketListFragment : Fragment() {

    private val viewModel: MarketListViewModel by viewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()

    private lateinit var rootView: View

    private var layoutManager: LinearLayoutManager? = null

    /**
     * The tapped view is paired with the transition name "bannerDeal", so the detail screen's
     * matching view needs that same name for the animation to connect.
     */
    private val adapter = MarketRecyclerViewAdapter { data, view ->
        val optionsCompat = ActivityOptions.makeSceneTransitionAnimation(
            activity!!,
            view, "bannerDeal"
        )
        startActivity(
            MarketDetailActivity.createIntent(
                activity!!,
                data
            ), optionsCompat.toBundle()
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Kept in a field so the rank observer can later read the first visible position.
        layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.marketRecyclerView)
            .also { rv -> rv.layoutManager = layoutManager }
        requireView().findViewById<RecyclerView>(R.id.marketRecyclerView)
            .also { rv -> rv.adapter = adapter }
        viewModel.states.observe(
            this, Observer { outcome ->
                when (outcome) {
                    is Outcome.Success<*> -> {
                        // The cast expects every success payload to be a ResponseDealList; any
                        // other payload type throws ClassCastException.
                        adapter.setDeals((outcome.data as ResponseDealList).dealList)
                    }
                    is Outcome.Failure<*> -> {
                        outcome.error.also(Timber::e)
                    }
                    is Outcome.Progress<*> -> {
                        // Only Progress outcomes change the spinner, so hiding it relies on an
                        // outcome with loading set to false.
                        requireView().findViewById<ProgressBar>(R.id.progressBar)
                            .also {
                                it.isVisible = outcome.loading
                            }
                    }
                }
            }
        )
        // The !! throws if the fragment has no context at this point.
        viewModel.loadDealList(context?.let { LocaleHelper.getLanguageCode(it) }!!)

        mainViewModel.rank.observe(
            this, Observer {
                // On an empty list this returns RecyclerView.NO_POSITION (-1), and that value is
                // still stored in average and passed to scrollToPosition.
                layoutManager?.findFirstVisibleItemPosition()?.let { spx ->
                    mainViewModel.average.value = spx
                    requireView().findViewById<RecyclerView>(R.id.marketRecyclerView)
                        .also { it.scrollToPosition(spx) }
                }
            }
        )

        mainViewModel.items.observe(
            this, Observer {
                // A new items value restarts the list at row 0 with average set to match, and then
                // fetches fresh deals.
                requireView().findViewById<RecyclerView>(R.id.marketRecyclerView).also { it.scrollToPosition(0) }
                mainViewModel.average.value = 0
                viewModel.loadDealList(context?.let { LocaleHelper.getLanguageCode(it) }!!)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_market, container, false)
        return rootView
    }
}
