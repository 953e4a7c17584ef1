package app.ui.trip.main.listeners;

import android.os.Bundle;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.ui.trip.main.activities.TripMainActivity;

import x.r.h;
import x.r.k;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resets the up indicator to the left chevron on every destination change. A null controller or
 * destination throws.
 */
public final class ToolbarChevronListener implements h.b_2 {
    public final TripMainActivity activity;

    @Override
    public final void a(h controller, k destination, Bundle bundle) {
        if (controller == null) {
            Intrinsics.throwNpe("<anonymous parameter 0>");
            throw null;
        } else if (destination == null) {
            Intrinsics.throwNpe("<anonymous parameter 1>");
            throw null;
        }
        // When no bar is returned, the icon is left as it is.
        x.b.k.a actionBar = this.activity.l();
        if (actionBar != null) {
            actionBar.b(R.drawable.chevron_left);
        }
    }

    public ToolbarChevronListener(TripMainActivity tripMainActivity) {
        this.activity = tripMainActivity;
    }
}
