/*
 * Stores flight results from LiveData in the flight adapter of the FlightInformationFragment held
 * as target. On success, kind 0 sets departureItems and kind 1 sets returnItems to a one-element
 * list holding the result data. Other Outcome types are ignored, and other kinds throw.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.dreams.flight.Fragment.FlightInformationFragment;

public final class FlightInfoObserver<T> implements Observer {
    public final int kind;
    public final Object target;

    public FlightInfoObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            Outcome outcome = (Outcome) obj;
            if (outcome instanceof Outcome.Success) {
                // Only the list is replaced; this method does not tell the adapter to refresh.
                FlightInformationFragment.getFlightAdapter((FlightInformationFragment) this.target).returnItems = CollectionsKt.listOf(((Outcome.Success) outcome).data);
            }
            return;
        }
        Outcome outcome = (Outcome) obj;
        if (outcome instanceof Outcome.Success) {
            FlightInformationFragment.getFlightAdapter((FlightInformationFragment) this.target).departureItems = CollectionsKt.listOf(((Outcome.Success) outcome).data);
        }
    }
}
