/*
 * Passes an ongoing trip's id and index to a two-argument callback when its view is clicked.
 */
package app.trip.main.adapter;

import android.view.View;

import com.tortetix.tagthai.model.servicemodel.ResponseOnGoingTrip;

import kotlin.jvm.functions.Function2;

public final class OnGoingTripClickListener implements View.OnClickListener {
    public final Function2 callback;
    public final ResponseOnGoingTrip trip;

    public OnGoingTripClickListener(ResponseOnGoingTrip responseOnGoingTrip, Function2 callback) {
        this.trip = responseOnGoingTrip;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Number index = this.trip.index;
        // The click is dropped silently when the index or the id is null. The index is narrowed
        // with intValue, so a value of 2.7 arrives as 2.
        if (index != null) {
            int intValue = index.intValue();
            String id = this.trip.id;
            if (id != null) {
                this.callback.invoke(id, Integer.valueOf(intValue));
            }
        }
    }
}
