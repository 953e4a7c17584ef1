/*
 * Shows the travelers passed in the "TRAVELERS" argument as a vertical list backed by a copy of
 * that list. The confirm button hands the fragment itself to TravelerFragmentClickListener, which
 * can reach the shared view model and the copy through the two getters.
 */
package com.tortetix.tagthai.ui.dreams.flight.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.TravelerModel
import com.tortetix.tagthai.ui.dialogs.DialogViewModel
import app.ui.flight.directions.TravelerFragmentClickListener
import com.tortetix.tagthai.ui.dreams.flight.Adapter.TravelerAdaper
import kotlinx.android.synthetic.main.fragment_flight_traveler.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TravelerFragment : Fragment(){
    //region var & function
    private lateinit var adapter : TravelerAdaper
    private var travelerList = ArrayList<TravelerModel>()
    private var tempTravelerList = ArrayList<TravelerModel>()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so it is the same instance the
     * activity and its other fragments get.
     */
    private val dialogViewModel : DialogViewModel by sharedViewModel()

    // what the confirm button's listener posts, and where
    fun getTravelerViewModel(): DialogViewModel = dialogViewModel
    /**
     * This is the list the adapter shows, not travelerList.
     */
    fun getTempTravelerList(): ArrayList<TravelerModel> = tempTravelerList

    //endregion

    //region onCreateView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_flight_traveler, container, false)

        // Throws if the fragment has no arguments, or if "TRAVELERS" is missing, since the loop
        // then iterates null. Each item must be a TravelerModel or the cast fails.
        val passengers = arguments!!.getParcelableArray("TRAVELERS")
        travelerList = arrayListOf()
        for (passenger in passengers){
            travelerList.add(passenger as TravelerModel)
        }
        tempTravelerList = arrayListOf()
        // clone gives a shallow copy. The list is new, but its TravelerModel objects are shared
        // with travelerList.
        tempTravelerList = travelerList.clone() as ArrayList<TravelerModel>

        val travelerRecyclerView = view.findViewById<RecyclerView>(R.id.travelerRecyclerView)
        travelerRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = TravelerAdaper(tempTravelerList)
        travelerRecyclerView.adapter = adapter

        return view
    }

    //endregion

    //region onButtonClick

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic confirmButton reference needs the inflated view, so it is wired here
        // rather than in onCreateView.
        confirmButton.setOnClickListener(TravelerFragmentClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion
}
