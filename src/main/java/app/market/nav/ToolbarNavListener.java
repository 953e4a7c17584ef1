/*
 * On every navigation destination change, sets the host activity's toolbar up indicator to the
 * chevron_left drawable. The controller, destination and arguments are not read.
 */
package app.market.nav;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.ui.market.main.activities.MarketMainActivity;

public final class ToolbarNavListener implements NavController.OnDestinationChangedListener {
    public final MarketMainActivity activity;
    
    @java.lang.Override()
    public final void onDestinationChanged(@org.jetbrains.annotations.NotNull()
    NavController controller, @org.jetbrains.annotations.NotNull()
    NavDestination destination, @org.jetbrains.annotations.Nullable()
    Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        // getSupportActionBar returns null when the activity has no action bar, so the icon is
        // then left unset.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.chevron_left);
        }
    }
    
    public ToolbarNavListener(@org.jetbrains.annotations.NotNull()
    MarketMainActivity activity) {
        super();
        this.activity = activity;
    }
}
