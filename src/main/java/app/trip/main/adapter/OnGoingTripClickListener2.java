/*
 * Click handler that opens the first trip of an ongoing-trip list by passing its id, a 1 and the
 * trip kind to the shared callback.
 */
package app.trip.main.adapter;

import android.view.View;

import com.tortetix.tagthai.model.servicemodel.ResponseOnGoingTrip;
import com.tortetix.tagthai.ui.trip.main.activities.TripEnum;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class OnGoingTripClickListener2 implements View.OnClickListener {
    public final Function3 callback;
    public final ArrayList list;

    @Override
    public final void onClick(View view) {
        // Opens the first ongoing trip
        String tripId = ((ResponseOnGoingTrip) list.get(0)).tripId;
        // When the first trip has no id, the click sends nothing.
        if (tripId != null) {
            callback.invoke(tripId, 1, TripEnum.TRIP);
        }
    }

    /**
     * The list is stored as given, so it is read at click time; an empty list makes get(0) throw.
     */
    public OnGoingTripClickListener2(ArrayList list, Function3 callback) {
        this.list = list;
        this.callback = callback;
    }
}
