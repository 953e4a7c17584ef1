package app.trip.main.adapter;

import android.view.View;

import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip;
import com.tortetix.tagthai.ui.trip.main.activities.TripEnum;

import z.s.a.q;

public final class TripEnumClickListener implements View.OnClickListener {
    public final q callback;
    public final ResponseOnComingTrip trip;

    public TripEnumClickListener(TripComingAdapter.ComingTripHolder comingTripHolder, ResponseOnComingTrip responseOnComingTrip, q callback) {
        this.trip = responseOnComingTrip;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The id is always sent with 1 and TripEnum.TRIP. A trip without an id ignores the click.
        String id = this.trip.id;
        if (id != null) {
            this.callback.a(id, Integer.valueOf(1), TripEnum.TRIP);
        }
    }
}
