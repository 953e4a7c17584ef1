/*
 * Stores city results on a FlightDetailFragment and redraws its destination text. On Success the
 * CityModel payload goes into tempDeparture or tempArrival, and then setDestinationText runs;
 * Failure and Progress change nothing.
 */
package unnamed;

import com.tortetix.tagthai.model.businessmodel.CityModel;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.dreams.flight.Fragment.FlightDetailFragment;

// kind 0 receives the departure city, kind 1 the arrival city.
public final class FlightDetailObserver<T> implements x.o.p {
    public final int kind;
    public final Object target;

    @Override
    public final void a(Object t) {
        int kind = this.kind;
        if (kind == 0) {
            Outcome outcome = (Outcome) t;
            // The payload is stored, including null, before setDestinationText reads it. A payload
            // of another type throws ClassCastException.
            if (outcome instanceof Outcome.Success) {
                ((FlightDetailFragment) this.target).tempDeparture = (CityModel) ((Outcome.Success) outcome).data;
                FlightDetailFragment.setDestinationText((FlightDetailFragment) this.target);
            } else if (!(outcome instanceof Outcome.Failure)) {
                boolean z = outcome instanceof Outcome.Progress;
            }
        } else if (kind == 1) {
            Outcome outcome2 = (Outcome) t;
            // Same handling as kind 0, but it writes tempArrival, so each field is updated only by
            // its own stream.
            if (outcome2 instanceof Outcome.Success) {
                ((FlightDetailFragment) this.target).tempArrival = (CityModel) ((Outcome.Success) outcome2).data;
                FlightDetailFragment.setDestinationText((FlightDetailFragment) this.target);
            } else if (!(outcome2 instanceof Outcome.Failure)) {
                boolean z2 = outcome2 instanceof Outcome.Progress;
            }
        } else {
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }

    public FlightDetailObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
