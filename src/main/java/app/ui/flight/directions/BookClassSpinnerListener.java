/*
 * Responds to picks on the booking-class spinner of the flight information screen; the listener
 * keeps the screen it was built with and reads the spinner through that screen's cached view
 * lookup.
 */
package app.ui.flight.directions;

import android.view.View;

import app.nav.ResourceIds;
import com.tortetix.tagthai.ui.dreams.flight.Fragment.FlightInformationFragment;
import com.tiper.MaterialSpinner;

public final class BookClassSpinnerListener implements MaterialSpinner.OnItemSelectedListener {
    public final FlightInformationFragment fragment;

    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, View view, int position, long id) {
        ((MaterialSpinner) fragment.findViewCached(ResourceIds.BookClassSpinner)).getSelectedItem();
    }

    @Override
    public void onNothingSelected(MaterialSpinner materialSpinner) {
        // Nothing to do when the selection is cleared.
    }

    public BookClassSpinnerListener(FlightInformationFragment flightInformationFragment) {
        // The fragment must not be null, because onItemSelected dereferences it on every pick.
        fragment = flightInformationFragment;
    }
}
