/*
 * Click handler for a back control on the coming-trip manage fragment. It unmarks every trip in
 * the fragment's shared comingTripList, then asks the host activity to go back.
 */
package app.trip.coming;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip;
import com.tortetix.tagthai.ui.trip.main.fragments.TripComingManageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {

    public final TripComingManageFragment fragment;

    @Override
    public final void onClick(View view) {
        // Clearing selected first means no trip keeps its mark after the screen is left.
        for (ResponseOnComingTrip trip : fragment.comingTripList) {
            trip.selected = false;
        }
        ComponentActivity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        activity.onBackPressed();
    }

    public BackClickListener(TripComingManageFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
