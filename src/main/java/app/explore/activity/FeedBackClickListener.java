/*
 * Forwards any click to the feed detail activity's onBackPressed, so the clicked view acts like
 * the system back key.
 */
package app.explore.activity;

import android.view.View;

import com.tortetix.tagthai.ui.explore.activities.FeedDetailActivity;

public final class FeedBackClickListener implements View.OnClickListener {
    public final FeedDetailActivity activity;

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }

    public FeedBackClickListener(FeedDetailActivity activity1) {
        super();
        activity = activity1;
    }
}
