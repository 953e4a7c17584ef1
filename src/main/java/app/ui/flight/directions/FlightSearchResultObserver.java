/*
 * Refreshes the flight search results when the observed outcome succeeds. It reaches the
 * fragment's adapter through a static accessor and tells it to rebind all rows. Failure and other
 * outcomes leave the list untouched.
 */
package app.ui.flight.directions;

import androidx.lifecycle.Observer;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.dreams.flight.Fragment.FlightSearchResultFragment;

public final class FlightSearchResultObserver<T> implements Observer<T> {
    public final FlightSearchResultFragment fragment;

    public FlightSearchResultObserver(FlightSearchResultFragment flightSearchResultFragment) {
        fragment = flightSearchResultFragment;
    }

    @Override
    public final void onChanged(T t) {
        // Each emitted value must be an Outcome.
        Outcome outcome = (Outcome) t;
        if (outcome instanceof Outcome.Success) {
            FlightSearchResultFragment.getAdapter(fragment).notifyDataSetChanged();
        } else if (!(outcome instanceof Outcome.Failure)) {
            boolean isProgress = outcome instanceof Outcome.Progress;
        }
    }
}
