package app.trip.main.adapter;

import android.view.View;

import com.tortetix.tagthai.model.servicemodel.ResponseOnGoingTrip;

import z.s.a.p;

public final class OnGoingTripClickListener implements View.OnClickListener {
    public final p callback;
    public final ResponseOnGoingTrip trip;

    public OnGoingTripClickListener(ResponseOnGoingTrip responseOnGoingTrip, p callback) {
        this.trip = responseOnGoingTrip;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The callback runs only when both index and id are set. Otherwise the click is ignored.
        Number index = this.trip.index;
        if (index != null) {
            int intValue = index.intValue();
            String id = this.trip.id;
            if (id != null) {
                this.callback.a(id, Integer.valueOf(intValue));
            }
        }
    }
}
