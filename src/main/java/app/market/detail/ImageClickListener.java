/*
 * Handles clicks on ShowImageFragment's transparent layout (index 0) and close image (index 1) by
 * asking the host activity to go back. Both indexes do the same thing.
 */
package app.market.detail;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class ImageClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int index;

    public ImageClickListener(int index, Object fragment) {
        super();
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The fragment is cast to ShowImageFragment only when a click happens, and the back press
        // is skipped if the fragment has no activity.
        switch (index) {
            case 0: {
                ComponentActivity activity = ((ShowImageFragment)this.fragment).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 1: {
                ComponentActivity activity = ((ShowImageFragment)this.fragment).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            default: throw null;
        }
    }
}
