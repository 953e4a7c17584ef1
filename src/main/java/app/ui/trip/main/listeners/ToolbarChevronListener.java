/*
 * Sets the trip screen's toolbar up indicator to a left chevron each time the navigation
 * destination changes.
 */
package app.ui.trip.main.listeners;

import android.os.Bundle;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.ui.trip.main.activities.TripMainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarChevronListener implements NavController.OnDestinationChangedListener {
    public final TripMainActivity activity;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        // Controller and destination must both be non-null or the call throws, though neither is
        // read afterwards; the bundle may be null.
        if (controller == null) {
            Intrinsics.throwNpe("<anonymous parameter 0>");
            throw null;
        } else if (destination == null) {
            Intrinsics.throwNpe("<anonymous parameter 1>");
            throw null;
        }
        androidx.appcompat.app.ActionBar actionBar = this.activity.getSupportActionBar();
        // With no support action bar attached, nothing is changed.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.chevron_left);
        }
    }

    /**
     * The activity is kept so its action bar is looked up at each change rather than captured
     * once.
     */
    public ToolbarChevronListener(TripMainActivity tripMainActivity) {
        this.activity = tripMainActivity;
    }
}
