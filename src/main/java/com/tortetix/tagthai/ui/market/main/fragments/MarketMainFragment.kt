package com.tortetix.tagthai.ui.market.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.market.observers.MarketMainFragmentDirections
import com.tortetix.tagthai.model.businessmodel.MarketTypeModel

/**
 * Start destination of the market graph: routes by the market type MarketMainActivity was started
 * with (MARKET_TYPE_MODEL). The actions pop this destination, so Back leaves the activity.
 */
class MarketMainFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val marketType = requireActivity().intent.getParcelableExtra<MarketTypeModel>("MARKET_TYPE_MODEL")
        when (marketType?.type) {
            "Getting" -> findNavController().navigate(MarketMainFragmentDirections.actionToMarketListPromotionFragment("Promotion"))
            "Booking" -> findNavController().navigate(MarketMainFragmentDirections.actionToBookingVoucherFragment())
        }
    }
}
