/*
 * Rebuilds the flight information tabs from each emitted list, then selects the current tab, so
 * the selection runs against the tabs that were just built.
 */
package app.ui.flight.directions;

import androidx.lifecycle.Observer;

import com.tortetix.tagthai.ui.dreams.flight.Fragment.FlightInformationFragment;

import java.util.ArrayList;

public final class FlightInformationObserver<T> implements Observer<T> {
    public final FlightInformationFragment fragment;

    public FlightInformationObserver(FlightInformationFragment flightInformationFragment) {
        fragment = flightInformationFragment;
    }

    @Override
    public final void onChanged(T t) {
        // The emitted value must be an ArrayList, or the cast throws.
        fragment.setTabLayout((ArrayList) t);
        fragment.selectCurrentTab();
    }
}
