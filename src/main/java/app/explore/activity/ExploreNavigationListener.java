/*
 * On every destination change, sets the host activity's action bar up indicator to the
 * chevron_left drawable. The controller, destination and arguments are not read, so every screen
 * in the graph gets the same icon.
 */
package app.explore.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.ui.explore.activities.ExploreMainActivity;

public final class ExploreNavigationListener implements NavController.OnDestinationChangedListener {
    public final ExploreMainActivity activity;

    @Override
    public final void onDestinationChanged(@org.jetbrains.annotations.NotNull()
    NavController controller, @org.jetbrains.annotations.NotNull()
    NavDestination destination, @org.jetbrains.annotations.Nullable()
    Bundle arguments) {
        // The support action bar is null when the activity has none. The icon is then skipped
        // rather than failing.
        androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.chevron_left);
        }
    }

    public ExploreNavigationListener(ExploreMainActivity activity) {
        super();
        this.activity = activity;
    }
}
