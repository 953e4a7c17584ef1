/*
 * Drives the progress bar and trip list of a TripComingManageFragment from two Outcome streams.
 * Kind 0 follows a manage action. On Success it calls onManageSuccess, hides the bar and presses
 * back on the host activity; on Failure it hides the bar and shows the system error dialog. Kind 1
 * loads upcoming trips. On Success it replaces comingTripList with the onComingTrips of the first
 * ResponseTripMain and redraws the adapter; on Failure it only hides the bar. In both kinds
 * Progress shows the bar regardless of its loading flag, so each stream must end in Success or
 * Failure for the bar to be hidden again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip;
import com.tortetix.tagthai.model.servicemodel.ResponseTripMain;
import com.tortetix.tagthai.ui.trip.main.fragments.TripComingManageFragment;

import java.util.ArrayList;
import java.util.List;

// Handles two outcome streams of TripComingManageFragment; kind selects which one.
public final class TripComingObserver<T> implements Observer {
    /**
     * 0 selects the manage-action stream and 1 the trip-list stream; any other value throws a
     * NullPointerException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object t) {
        int kind = this.kind;
        if (kind == 0) {
            Object obj = t;
            Outcome outcome = (Outcome) obj;
            if (outcome instanceof Outcome.Success) {
                // The fragment's own success handling runs first, then the bar is hidden, then
                // back navigation leaves the screen. A null activity throws only after the first
                // two steps have already happened.
                TripComingManageFragment.onManageSuccess((TripComingManageFragment) this.target);
                ProgressBar progressBar = (ProgressBar) ((TripComingManageFragment) this.target).findViewCached(ResourceIds.progressBar);
                Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progressBar");
                progressBar.setVisibility(8);
                ComponentActivity activity = ((TripComingManageFragment) this.target).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else if (outcome instanceof Outcome.Failure) {
                ProgressBar progressBar2 = (ProgressBar) ((TripComingManageFragment) this.target).findViewCached(ResourceIds.progressBar);
                Intrinsics.checkNotNullExpressionValue((Object) progressBar2, "progressBar");
                progressBar2.setVisibility(8);
                DialogUtil.Companion companion = DialogUtil.companion;
                // confirmDialog and context must be non-null. If either is null, a
                // NullPointerException is thrown with the bar already hidden.
                ConfirmDialog confirmDialog = ((TripComingManageFragment) this.target).getConfirmDialog();
                if (confirmDialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Context context = ((TripComingManageFragment) this.target).getContext();
                if (context != null) {
                    Intrinsics.checkNotNullExpressionValue((Object) context, "context!!");
                    companion.showSystemErrorDialog(confirmDialog, context);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            } else if (outcome instanceof Outcome.Progress) {
                // Only visibility changes here and the Progress loading value is ignored, so even
                // Progress(false) shows the bar.
                ProgressBar progressBar3 = (ProgressBar) ((TripComingManageFragment) this.target).findViewCached(ResourceIds.progressBar);
                Intrinsics.checkNotNullExpressionValue((Object) progressBar3, "progressBar");
                progressBar3.setVisibility(0);
            }
        } else if (kind == 1) {
            Object obj2 = t;
            Outcome outcome2 = (Outcome) obj2;
            if (outcome2 instanceof Outcome.Success) {
                if (obj2 != null) {
                    ((TripComingManageFragment) this.target).comingTripList.clear();
                    // Only element 0 of the payload list is read. An empty list throws
                    // IndexOutOfBoundsException, after comingTripList has already been cleared.
                    ArrayList<ResponseOnComingTrip> arrayList = ((ResponseTripMain) ((List) ((Outcome.Success) outcome2).data).get(0)).onComingTrips;
                    // A null onComingTrips leaves the list empty, so the screen shows no trips
                    // rather than the old ones.
                    if (arrayList != null) {
                        ((TripComingManageFragment) this.target).comingTripList.addAll(arrayList);
                    }
                    // onTripListLoaded runs after the list has been refilled and before the
                    // adapter is notified.
                    TripComingManageFragment.onTripListLoaded((TripComingManageFragment) this.target);
                    RecyclerView.Adapter adapter = ((TripComingManageFragment) this.target).adapter;
                    // The adapter must be set before data arrives. If it is not, an
                    // uninitialized-property exception is thrown and the bar stays visible.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        ProgressBar progressBar4 = (ProgressBar) ((TripComingManageFragment) this.target).findViewCached(ResourceIds.progressBar);
                        Intrinsics.checkNotNullExpressionValue((Object) progressBar4, "progressBar");
                        progressBar4.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else if (outcome2 instanceof Outcome.Failure) {
                // Unlike kind 0, a failed load shows no dialog; the bar is only hidden.
                ProgressBar progressBar5 = (ProgressBar) ((TripComingManageFragment) this.target).findViewCached(ResourceIds.progressBar);
                Intrinsics.checkNotNullExpressionValue((Object) progressBar5, "progressBar");
                progressBar5.setVisibility(8);
            } else if (outcome2 instanceof Outcome.Progress) {
                ProgressBar progressBar6 = (ProgressBar) ((TripComingManageFragment) this.target).findViewCached(ResourceIds.progressBar);
                Intrinsics.checkNotNullExpressionValue((Object) progressBar6, "progressBar");
                progressBar6.setVisibility(0);
            }
        } else {
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }

    public TripComingObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
