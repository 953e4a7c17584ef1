/*
 * Delete action run from the confirm dialog. It collects the ids of trips marked selected in the
 * fragment's comingTripList into a RequestDeleteComingTrip, shows the progress bar, and passes the
 * request to the view model's deleteTrips.
 */
package app.trip.coming;

import android.view.View;
import android.widget.ProgressBar;

import app.nav.ResourceIds;

import com.tortetix.tagthai.model.servicemodel.RequestDeleteComingTrip;
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip;
import com.tortetix.tagthai.ui.trip.main.fragments.TripComingManageFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteTripRunnable implements Runnable {

    public final TripComingManageFragment fragment;

    @Override
    public final void run() {
        RequestDeleteComingTrip request = new RequestDeleteComingTrip(null, 1);
        // Each run starts with a fresh list. For example, three trips with only the second one
        // selected give tripIds holding just that trip's id.
        request.tripIds = new ArrayList<>();
        for (ResponseOnComingTrip trip : fragment.comingTripList) {
            Boolean selected = trip.selected;
            // Every trip needs a non-null selected flag. Otherwise a NullPointerException ends the
            // run before any request is sent.
            if (selected == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (selected) {
                String tripId = trip.tripId;
                // Selected trips that have no id are skipped without error.
                if (tripId != null) {
                    ArrayList<String> arrayList = request.tripIds;
                    if (arrayList == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    arrayList.add(tripId);
                }
            }
        }

        ProgressBar progressBar = (ProgressBar)fragment._$_findCachedViewById(ResourceIds.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(View.VISIBLE);
        fragment.getViewModel().deleteTrips(request);
    }

    public DeleteTripRunnable(TripComingManageFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
