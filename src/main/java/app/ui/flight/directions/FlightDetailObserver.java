/*
 * Applies airport lookup results to the flight detail list held by the fragment and then redraws
 * that list. On a success outcome, the index carried in the payload picks the list entry, which
 * receives the payload's airport detail and selection flag; the fragment's adapter is then told to
 * rebind. Failure and other outcomes leave the list as it is.
 */
package app.ui.flight.directions;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetix.tagthai.model.businessmodel.FlightDetail;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.AirportDetail;
import com.tortetix.tagthai.ui.dreams.flight.Fragment.FlightDetailFragment;

public final class FlightDetailObserver<T> implements Observer<T> {
    public final FlightDetailFragment fragment;

    public FlightDetailObserver(FlightDetailFragment flightDetailFragment) {
        fragment = flightDetailFragment;
    }

    @Override
    public final void onChanged(T t) {
        // The cast assumes every emitted value is an Outcome; any other type throws
        // ClassCastException.
        Outcome outcome = (Outcome) t;
        if (outcome instanceof Outcome.Success) {
            // Copy the airport details onto the flight at the reported position.
            FlightDetail flightDetail = (FlightDetail) FlightDetailFragment.getFlightDetailList(fragment).get(((AirportDetail) ((Outcome.Success) outcome).data).indexNumber());
            flightDetail.setAirportShowDetail(((AirportDetail) ((Outcome.Success) outcome).data).showDetailAirport);
            // The entry is looked up again by the same index, so both writes land on one object as
            // long as the list is not changed in between; an index outside the list throws
            // IndexOutOfBoundsException.
            FlightDetail selectedFlightDetail = (FlightDetail) FlightDetailFragment.getFlightDetailList(fragment).get(((AirportDetail) ((Outcome.Success) outcome).data).indexNumber());
            selectedFlightDetail.isSelectedPosition = ((AirportDetail) ((Outcome.Success) outcome).data).isSelectedPosition;
            RecyclerView.Adapter adapter = fragment.adapter;
            // notifyDataSetChanged rebinds every row, not only the changed index.
            adapter.notifyDataSetChanged();
        } else if (!(outcome instanceof Outcome.Failure)) {
            boolean isProgress = outcome instanceof Outcome.Progress;
        }
    }
}
