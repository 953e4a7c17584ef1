/*
 * Listener for navigation changes that, on every destination change, sets the host activity's
 * action bar up indicator to the chevron_left drawable, ignoring the controller, destination and
 * arguments.
 */
package app.dream.nav;

import android.os.Bundle;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.ui.dreams.main.activities.DreamMainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class DreamNavigationListener implements NavController.OnDestinationChangedListener {
    public final DreamMainActivity activity;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
        // getSupportActionBar returns null when the activity has no action bar, so the update is
        // skipped instead of throwing.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.chevron_left);
        }
    }

    public DreamNavigationListener(DreamMainActivity activity) {
        this.activity = activity;
    }
}
