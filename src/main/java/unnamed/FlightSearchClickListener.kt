/*
 * Handles clicks on a flight information screen, choosing one of two navigation paths by a kind
 * fixed at construction. Kind 0 sends the fragment's collected travelers, as an array, to the
 * traveler screen; kind 1 fills the fragment's shared search model from its trip, traveler counts
 * and class spinner, then opens the round-trip screen with that model.
 */
package unnamed

import android.view.View
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.CitySearchModel
import com.tortetix.tagthai.ui.dreams.flight.Fragment.FlightInformationFragment
import app.ui.flight.directions.FlightInformationFragmentDirections
import com.tiper.MaterialSpinner
import androidx.navigation.fragment.NavHostFragment
import java.util.Date

class FlightSearchClickListener : View.OnClickListener
{

    // Typed as Any and cast in each branch, so a fragment of another type fails with a cast
    // exception only when clicked.
    @JvmField val fragment : Any;
    @JvmField val kind : Int;

    constructor( kind: Int, fragment : Any)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    override fun onClick(v: View?) {
        when(kind)
        {
            0->
            {
                var f = fragment as FlightInformationFragment;
                val travelers = f.collectTravelers()!!
                var action = FlightInformationFragmentDirections.actionFlightInformationFragmentToTravelerFragment(travelers.toTypedArray())
                NavHostFragment.findNavController(f).navigate(action)
            }
            1->
            {
                var f = fragment as FlightInformationFragment;
                // The safe calls only cover a null travelers value; fewer than three entries makes
                // these lookups throw.
                f.searchFlightModel.firstTravelerCount = f.travelers?.get(0)?.count
                f.searchFlightModel.secondTravelerCount = f.travelers?.get(1)?.count
                f.searchFlightModel.thirdTravelerCount = f.travelers?.get(2)?.count
                f.searchFlightModel.fromTrip = true
                f.searchFlightModel.setRoundTrip(true)
                f.searchFlightModel.oneWay = false
                f.searchFlightModel.selectedTrip = f.trip
                var className = f.findCachedViewById(R.id.BookClassSpinner) as MaterialSpinner;
                // Exact match: "Economy" gives "Y", any other text gives "J", and no selection
                // reads as "null", so also "J".
                f.searchFlightModel.bookClass = if(java.lang.String.valueOf(className.selectedItem).equals("Economy")) "Y" else "J";
                // Only the first city of each list is used; a null list yields all-null fields.
                f.searchFlightModel.startCity = CitySearchModel(f.trip.startCities?.get(0)?.code, f.trip.startCities?.get(0)?.name, f.trip.startCities?.get(0)?.country)
                f.searchFlightModel.endCity = CitySearchModel(f.trip.endCities?.get(0)?.code, f.trip.endCities?.get(0)?.name, f.trip.endCities?.get(0)?.country)
                // Trip times are millisecond values for Date; an unset time throws here.
                f.searchFlightModel.setStartDate(f.formatDate(Date(f.trip.startTime!!)))
                f.searchFlightModel.endDate = f.formatDate(Date(f.trip.endTime!!))
                f.searchFlightModel.startTime = f.trip.startTime!!
                f.searchFlightModel.endTime = f.trip.endTime!!
                var action = FlightInformationFragmentDirections.actionFlightInformationFragmentToFlightRoundFragment(f.searchFlightModel);
                NavHostFragment.findNavController(f).navigate(action);
            }
            else -> throw NullPointerException()

        }

    }


}
