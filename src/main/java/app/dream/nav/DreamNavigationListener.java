package app.dream.nav;

import android.os.Bundle;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.ui.dreams.main.activities.DreamMainActivity;

import x.r.h;
import x.r.k;

public final class DreamNavigationListener implements h.b_2 {
    public final DreamMainActivity activity;

    /**
     * The controller, destination and bundle are ignored; only sets chevron_left, when the
     * activity has an action bar.
     */
    @Override
    public final void a(h controller, k destination, Bundle bundle) {
        x.b.k.a actionBar = activity.l();
        if (actionBar != null) {
            actionBar.b(R.drawable.chevron_left);
        }
    }

    public DreamNavigationListener(DreamMainActivity activity) {
        this.activity = activity;
    }
}
