/*
 * Reports a click on a coming trip to a three-argument callback with the trip id, the fixed value
 * 1 and TripEnum.TRIP.
 */
package app.trip.main.adapter;

import android.view.View;

import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip;
import com.tortetix.tagthai.ui.trip.main.activities.TripEnum;

import kotlin.jvm.functions.Function3;

public final class TripEnumClickListener implements View.OnClickListener {
    public final Function3 callback;
    public final ResponseOnComingTrip trip;

    public TripEnumClickListener(TripMainAdapter.ComingTripHolder comingTripHolder, ResponseOnComingTrip responseOnComingTrip, Function3 callback) {
        this.trip = responseOnComingTrip;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        String id = this.trip.id;
        // Nothing is reported when the trip has no id.
        if (id != null) {
            this.callback.invoke(id, Integer.valueOf(1), TripEnum.TRIP);
        }
    }
}
