/*
 * Shows the market's entry points, deals and booking, as a list and opens MarketMainActivity with
 * the tapped entry. The adapter and its click handler are built at construction, before any view
 * exists. The list is filled only after the view is created. The type strings "Getting" and
 * "Booking" set on the entries must match the cases in the click handler.
 */
package com.tortetix.tagthai.ui.market.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.MarketTypeModel
import com.tortetix.tagthai.ui.main.MainViewModel
import com.tortetix.tagthai.ui.market.main.activities.MarketMainActivity
import com.tortetix.tagthai.ui.market.main.adapters.MarketAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MarketFragment : Fragment() {

    private val mMainViewModel: MainViewModel by sharedViewModel()
    private lateinit var mView: View
    private lateinit var mAdapter: MarketAdapter
    private var linearLayoutManager: LinearLayoutManager? = null

    init {
        // Entries whose type matches neither case are ignored; both cases open the same activity,
        // which gets the whole tapped model.
        mAdapter = MarketAdapter {
            when (it.type) {
                "Getting" -> {
                    // activity!! throws if a tap arrives after the fragment has detached.
                    startActivity(MarketMainActivity.createIntent(activity!!, it))
                }
                "Booking" -> {
                    startActivity(MarketMainActivity.createIntent(activity!!, it))
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreateView, so requireView finds the inflated layout
        // here.
        linearLayoutManager = LinearLayoutManager(activity!!)
        requireView().findViewById<RecyclerView>(R.id.marketTypeRecyclerView).apply {
            // set a LinearLayoutManager to handle Android
            // RecyclerView behavior
            layoutManager = linearLayoutManager
            adapter = mAdapter
        }

        // Insertion order is display order: deals first, then booking.
        val listMarketType = mutableListOf<MarketTypeModel>()


        listMarketType.add(
            MarketTypeModel(
                getString(R.string.market_main_deal_title),
                getString(R.string.market_main_deal_body),
                R.drawable.ic_deals,
                "Getting"
            )
        )
        listMarketType.add(
            MarketTypeModel(
                getString(R.string.market_main_booking_title),
                getString(R.string.market_main_booking_body),
                R.drawable.ic_booking_service,
                "Booking"
            )
        )


        // Any list set earlier is replaced with the list built here.
        mAdapter.setMarketTypeList(listMarketType)
        mAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_market_main, container, false)
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Takes no arguments, unlike the detail fragment, which needs a PromotionModel in its
         * arguments.
         */
        fun newInstance(): MarketFragment =
            MarketFragment()
    }

}
