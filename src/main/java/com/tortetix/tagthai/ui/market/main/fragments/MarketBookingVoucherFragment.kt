/*
 * Shows a list of market types in a RecyclerView, built in onActivityCreated with one flight
 * entry. Tapping the flight row opens the search destination at once when the stored privacy list
 * contains 2 and the flight permission is "Y". Otherwise it opens PrivacyActivity with request
 * code 6, and onActivityResult does the same navigation only if that activity returns RESULT_OK.
 * The click handler ignores rows of any other type.
 */
package com.tortetix.tagthai.ui.market.main.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.MarketTypeModel
import com.tortetix.tagthai.ui.main.MainViewModel
import com.tortetix.tagthai.ui.market.main.adapters.MarketBookingVoucherAdapter
import com.tortetix.tagthai.ui.privacyAndCondition.PrivacyActivity
import app.helper.ProfilePreferences
import app.market.observers.BookingVoucherDirections
import kotlinx.android.synthetic.main.fragment_booking_voucher.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MarketBookingVoucherFragment : Fragment() {
    private val mMainViewModel: MainViewModel by sharedViewModel()
    private var linearLayoutManager: LinearLayoutManager? = null
    private val userUtil: ProfilePreferences by inject()

    /**
     * Built when the fragment is constructed; the lambda runs on each row click and reads
     * preferences and the NavController only at that moment.
     */
    private val adapterMarket: MarketBookingVoucherAdapter = MarketBookingVoucherAdapter { marketTypeModel ->
        if (marketTypeModel.type == "FLIGHT") {
            // The && short-circuits, so getAllowFlight is read only when key 2 is present.
            if (this.checkPrivacySettingKey() && userUtil.getAllowFlight() == "Y") {
                val action = BookingVoucherDirections.actionSearch("Search")
                findNavController().navigate(action)
            } else {
                // Request code 6 must match the check in onActivityResult, or a granted consent
                // would not lead to navigation.
                startActivityForResult(PrivacyActivity.createIntent(context!!).putExtra("TYPE", "flight"), 6)
            }
        }
    }

    // True when the stored privacy settings contain the key 2
    private fun checkPrivacySettingKey(): Boolean {
        val temp = object : TypeToken<ArrayList<Int>>() {}.type
        val gson = Gson()
        // If fromJson yields null, the loop is skipped and the result is false; for example
        // "[1,2]" gives true and "[1,3]" gives false.
        val items = gson.fromJson<ArrayList<Int?>>(userUtil.getPrivacy(), temp)
        items?.forEach { if (it == 2) return true }
        return false
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_booking_voucher, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        linearLayoutManager = LinearLayoutManager(activity!!)
        voucherTypeRecyclerView.apply {
            layoutManager = this@MarketBookingVoucherFragment.linearLayoutManager
        }
        voucherTypeRecyclerView.adapter = adapterMarket

        // The list is rebuilt each time the view is created, so coming back to this fragment hands
        // the adapter a fresh one-item list.
        val dataList = arrayListOf<MarketTypeModel>()
        val flight = MarketTypeModel(
                title = getString(R.string.flight_type_title),
                body = getString(R.string.flight_type_body),
                image = R.drawable.ic_flight_type, type = "FLIGHT"
        )
        dataList.add(flight)

        adapterMarket.applyData(dataList)
        adapterMarket.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6) {
            if (resultCode == Activity.RESULT_OK) {
                val action = BookingVoucherDirections.actionSearch("Search")
                findNavController().navigate(action)
            }
        }

    }
}
