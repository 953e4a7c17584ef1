/*
 * Reacts to each Outcome for the FlightSearchResultFragment: it shows the progress bar while work
 * runs, fills the fragment's result list and adapter on success, and shows an error dialog on
 * failure. It reaches directly into the fragment's list, search model, adapter and dialog. It
 * calls requireView in every branch, which throws if the fragment has no view at that moment.
 */
package app.ui.flight.directions

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import app.helper.DialogUtil
import app.nav.ResourceIds
import com.tortetix.tagthai.model.businessmodel.FlightSearchResult
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.ui.dreams.flight.Fragment.FlightSearchResultFragment

class OutcomeObserver(val fragment: FlightSearchResultFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The value is cast to a nullable Outcome, and a null value matches no branch, so nothing
        // happens.
        when (val vv = (t as Outcome<*>?)) {
            is Outcome.Progress -> {
                fragment.requireView().findViewById<ProgressBar>(ResourceIds.progressBar)
                        .visibility = View.VISIBLE
            }

            is Outcome.Success -> {
                fragment.flightResultList?.clear()
                val results = vv.data as MutableList<FlightSearchResult>
                // Only the first search result is read, and an empty list makes results[0] throw.
                val flightList = results[0].flightList
                if (flightList != null){
                    val list = fragment.buildListItems(flightList)
                    if (list != null) {
                        fragment.flightResultList!!.addAll(list)
                    }
                }
                fragment.searchFlightModel.updateResults(vv.data as MutableList<FlightSearchResult>)
                // The return flights are copied to the fragment before the model's copy is cleared
                // below, so the fragment keeps them after that reset.
                if (fragment.searchFlightModel.flightSearchResults!![0].returnFlightList != null) {
                    fragment.returnFlightList = fragment.searchFlightModel.flightSearchResults!![0].returnFlightList
                }

                fragment.saveCheckedFlights()

                FlightSearchResultFragment.getAdapter(fragment).setItems(fragment.flightResultList)
                FlightSearchResultFragment.getAdapter(fragment).notifyDataSetChanged()

                fragment.searchFlightModel.flightSearchResults!![0].returnFlightList = null

                fragment.requireView().findViewById<ProgressBar>(ResourceIds.progressBar)
                        .visibility = View.GONE
            }
            is Outcome.Failure -> {
                fragment.requireView().findViewById<ProgressBar>(ResourceIds.progressBar)
                        .visibility = View.GONE
                DialogUtil.showTravelerErrorDialog(fragment.confirmDialog!!,
                        fragment.context!!)
            }

        }
    }
}
