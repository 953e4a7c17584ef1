/*
 * Updates the explore fragment each time a loading outcome is emitted. A success with items
 * advances the adapter's page count and shows them with animation, while an empty or null success
 * only refreshes the adapter. A success or a failure clears the fragment's loadingWithServer flag.
 * A failure also logs the error and shows a system error dialog. A progress outcome only toggles
 * the swipe-refresh spinner.
 */
package app.explore.directions;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.explore.fragments.ExploreV2Fragment;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreOutcomeObserver implements Observer {
    public final ExploreV2Fragment fragment;

    @Override
    public void onChanged(Object value) {
        // A value that is not an Outcome throws ClassCastException here; an Outcome of any other
        // subtype matches no branch and is ignored.
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Outcome.Success) {
            Collection items = (Collection) ((Outcome.Success) outcome).data;
            // An empty or null page leaves the page counter unchanged, so the same page number is
            // kept.
            if (items == null || items.isEmpty()) {
                fragment.exploreAdapter.notifyDataSetChanged();
            } else {
                // A non-empty page arrived: advance the page counter and show the items
                fragment.exploreAdapter.page++;
                fragment.setContentWithAnimation((List) ((Outcome.Success) outcome).data);
            }
            fragment.exploreAdapter.notifyDataSetChanged();
            fragment.loadingWithServer = false;
        } else if (outcome instanceof Outcome.Failure) {
            Throwable error = ((Outcome.Failure) outcome).error;
            timber.log.Timber.e(error);
            DialogUtil.Companion companion = DialogUtil.Companion;
            ConfirmDialog confirmDialog = fragment.confirmDialog;
            // A failure needs the fragment's confirmDialog set and the fragment attached to a
            // context, or these checks throw NullPointerException.
            if (confirmDialog == null) {
                Intrinsics.throwNpe();
            }
            Context context = fragment.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            companion.showSystemErrorDialog(confirmDialog, context);
            fragment.loadingWithServer = false;
        } else if (outcome instanceof Outcome.Progress) {
            // The cached view lookup must find the refresh layout, or the following check throws.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) fragment.getCachedView(ResourceIds.swipeRefreshLayout);
            Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayout");
            swipeRefreshLayout.setRefreshing(((Outcome.Progress) outcome).loading);
        }
    }

    public ExploreOutcomeObserver(ExploreV2Fragment fragment) {
        this.fragment = fragment;
    }
}
