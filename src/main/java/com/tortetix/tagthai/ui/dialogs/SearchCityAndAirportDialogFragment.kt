/*
 * A full-screen dialog listing cities from DepartureViewModel. It reads ACTION_ID and TYPE from
 * its arguments and builds a CityListAdapter whose click handler posts the city with the action id
 * to the activity-shared DialogViewModel, then closes the dialog. It hands itself to
 * SearchResultObserver to receive the loaded list, then requests it in the app's language.
 */
package com.tortetix.tagthai.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dreams.createtrip.DepartureViewModel
import app.helper.LocaleHelper
import app.ui.citylist.CityListAdapter
import app.ui.dialogs.SearchResultObserver
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.CityModel
import com.tortetix.tagthai.model.servicemodel.ResponseSearchCityAndAirportDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The city picker (TYPE "CITY", or "CITY_WITH_AIRPORT" to show the airports too): the picked city
 * goes to the shared DialogViewModel's cityLiveData with the ACTION_ID the opener gave.
 */
class SearchCityAndAirportDialogFragment : DialogFragment() {
    /**
     * A callback contract for receivers of a picked city; this fragment itself reports through
     * cityLiveData, not through this interface.
     */
    interface SearchDialogResponse {
        fun onSearchCityAndAirportDialogResponse(actionID: Int, item: CityModel)
    }

    private val dialogViewModel: DialogViewModel by sharedViewModel()
    private val departureViewModel: DepartureViewModel by viewModel()
    private lateinit var adapter: CityListAdapter

    /**
     * Static accessor for code outside the class; calling it before onViewCreated throws, since
     * the lateinit adapter is not yet set.
     */
    companion object {
        @JvmStatic
        fun getAdapter(fragment: SearchCityAndAirportDialogFragment) = fragment.adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_search_city_and_airport, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the dialog was opened without a bundle; a missing ACTION_ID
        // reads as 0.
        val arguments = requireArguments()
        val actionId = arguments.getInt("ACTION_ID")
        // Any TYPE other than CITY_WITH_AIRPORT, including none, gives a city-only list.
        adapter = CityListAdapter(arguments.getString("TYPE") == "CITY_WITH_AIRPORT") { city ->
            dialogViewModel.cityLiveData.value = ResponseSearchCityAndAirportDialog(actionId, city)
            // Dismissed right after posting, so one tap gives exactly one result for the opener's
            // action id.
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchCityAndAirportDialogFragment.adapter
        }
        // Observed with viewLifecycleOwner before the load starts, so the list reaches the adapter
        // through SearchResultObserver while this view exists.
        departureViewModel.getCityListLiveData().observe(viewLifecycleOwner, SearchResultObserver(this))
        departureViewModel.getCityList(LocaleHelper.getLanguageCode(requireContext()))
    }
}
