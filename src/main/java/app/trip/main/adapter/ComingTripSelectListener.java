/*
 * Toggles a coming trip's selected flag when its select icon is tapped. It then redraws that icon
 * on the given item view to match the new state, and runs the supplied callback so the owner can
 * react.
 */
package app.trip.main.adapter;

import android.view.View;
import android.widget.ImageView;

import app.nav.ResourceIds;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ComingTripSelectListener implements View.OnClickListener {
    public final View itemView;
    public final Function0 onSelectionChanged;
    public final ResponseOnComingTrip trip;

    public ComingTripSelectListener(View view, TripComingManageAdapter.BindViewHolder bindViewHolder, ResponseOnComingTrip responseOnComingTrip, Function0 onSelectionChanged) {
        this.itemView = view;
        this.trip = responseOnComingTrip;
        this.onSelectionChanged = onSelectionChanged;
    }

    @Override
    public final void onClick(View view) {
        ResponseOnComingTrip responseOnComingTrip = this.trip;
        Boolean bool = responseOnComingTrip.selected;
        // A null selected flag is never toggled: the click ends in a NullPointerException, so the
        // trip must hold true or false before this listener is attached.
        if (bool != null) {
            // The flag is written on the trip object the adapter binds from, so the next bind
            // shows the same state.
            responseOnComingTrip.selected = Boolean.valueOf(!bool.booleanValue());
            bool = this.trip.selected;
            if (bool != null) {
                if (bool.booleanValue()) {
                    ((ImageView) this.itemView.findViewById(ResourceIds.selectedImageView)).setImageResource(R.drawable.ic_selected_red);
                } else {
                    ((ImageView) this.itemView.findViewById(ResourceIds.selectedImageView)).setImageResource(R.drawable.ic_unselect);
                }
                // The callback takes no arguments and runs only after the icon is updated, so the
                // owner has to read the trips itself to learn what changed.
                this.onSelectionChanged.invoke();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
