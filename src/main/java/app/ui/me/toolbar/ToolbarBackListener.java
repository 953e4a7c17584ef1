/*
 * On every navigation destination change, passes the chevron_left drawable id to b on the object
 * the activity's l() returns.
 */
package app.ui.me.toolbar;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.ui.me.main.activities.MeMainActivity;

public final class ToolbarBackListener implements NavController.OnDestinationChangedListener {

    public final MeMainActivity activity;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        x.b.k.a supportActionBar = activity.l();
        // When l() gives null the call is skipped; the controller, destination and arguments are
        // not used.
        if (supportActionBar != null) {
            supportActionBar.b(R.drawable.chevron_left);
        }
    }

    public ToolbarBackListener(MeMainActivity activity) {
        this.activity = activity;
    }
}
