/*
 * Moves from the all-flights fragment to flight booking when run. It asks
 * FlightAllFragment.getRequestBookingFlight for the booking request, wraps it in the booking
 * action from FlightAllFragmentDirections, and navigates with the fragment's NavController.
 */
package app.ui.flight.directions;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.tortetix.tagthai.ui.dreams.flight.Fragment.FlightAllFragment;

public final class FlightAllNavigator implements Runnable {
    public final FlightAllFragment fragment;

    public FlightAllNavigator(FlightAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FlightAllFragmentDirections.Companion companion = FlightAllFragmentDirections.Companion;
        NavDirections directions = companion.actionToFlightBooking(FlightAllFragment.getRequestBookingFlight(fragment));
        // findNavController throws IllegalStateException if the fragment is not hosted inside a
        // NavHostFragment when run is called.
        NavHostFragment.findNavController(fragment).navigate(directions);
    }
}
