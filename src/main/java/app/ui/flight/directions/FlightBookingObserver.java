/*
 * Reacts to Outcome values emitted to the booking fragment. On Success it casts the payload to
 * String and passes it to FlightBookingFragment.handleBookingResult. Progress, Failure and any
 * other outcome lead to no call.
 */
package app.ui.flight.directions;

import androidx.lifecycle.Observer;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.dreams.flight.Fragment.FlightBookingFragment;

public final class FlightBookingObserver<T> implements Observer<T> {
    public final FlightBookingFragment fragment;

    public FlightBookingObserver(FlightBookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T t) {
        // The value must be an Outcome, or this cast throws ClassCastException. A null value gets
        // through the cast but matches no branch.
        Outcome outcome = (Outcome) t;
        if (outcome instanceof Outcome.Success) {
            // The Success payload must be a String, or the cast throws.
            FlightBookingFragment.handleBookingResult(fragment, (String) ((Outcome.Success) outcome).data);
        } else if (!(outcome instanceof Outcome.Progress)) {
            boolean isFailure = outcome instanceof Outcome.Failure;
        }
    }
}
