/*
 * Observer that applies trip-list load outcomes to TripFragment. On success it replaces the
 * fragment's comingTripList with the coming trips of the first response. It then rebuilds the item
 * list through buildTripItems, refreshes the adapter and hides the progress bar. A failure only
 * hides the bar, and a progress outcome shows it. The cast to Outcome means this must observe a
 * LiveData of Outcome values.
 */
package app.trip.coming;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.ResourceIds;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip;
import com.tortetix.tagthai.model.servicemodel.ResponseTripMain;
import com.tortetix.tagthai.ui.trip.main.fragments.TripFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TripMainObserver implements Observer {

    public final TripFragment fragment;

    @Override
    public void onChanged(Object value) {
        Outcome outcome = (Outcome) value;
        if(outcome instanceof Outcome.Success)
        {
            Outcome.Success sucess = (Outcome.Success)outcome;
            {
                if (outcome != null) {

                    // Clearing first makes each success replace comingTripList rather than append
                    // to it. A null onComingTrips leaves the list empty.
                    fragment.comingTripList.clear();
                    // Only the first element of the data list feeds comingTripList. An empty list
                    // throws here, after comingTripList has already been emptied.
                    ResponseTripMain main = ((List<ResponseTripMain>)sucess.data).get(0);
                    ArrayList<ResponseOnComingTrip> onComingTrip = main.onComingTrips;
                    if (onComingTrip != null) {
                        fragment.comingTripList.addAll(onComingTrip);
                    }

                    fragment.list.clear();
                    fragment.buildTripItems((List<ResponseTripMain>)sucess.data);

                    RecyclerView.Adapter adapter = fragment.tripMainAdapter;

                    // tripMainAdapter must be set before the first success arrives, otherwise this
                    // throws an uninitialized-property exception.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tripMainAdapter");
                        throw null;
                    }

                    adapter.notifyDataSetChanged();
                    ProgressBar progressBar = (ProgressBar)fragment._$_findCachedViewById(ResourceIds.progressBar);
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
        else if(outcome instanceof Outcome.Failure)
        {
            ProgressBar progressBar = (ProgressBar)fragment._$_findCachedViewById(ResourceIds.progressBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            progressBar.setVisibility(View.GONE);
        }
        else if(outcome instanceof Outcome.Progress)
        {
            ProgressBar progressBar = (ProgressBar)fragment._$_findCachedViewById(ResourceIds.progressBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public TripMainObserver(TripFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
