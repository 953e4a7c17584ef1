/*
 * Click listener that, on every click, passes the model it was built with to the callback's a
 * method, whatever view was clicked.
 */
package app.dream.click;

import android.view.View;

import com.tortetix.tagthai.model.businessmodel.DreamModel;

import z.s.a.l;

/**
 * {@link android.view.View}'s listener
 *
 * void <- {@link DreamModel}
 */
public final class DreamModelTapListener implements View.OnClickListener {
    /**
     * Fixed at construction and passed unchanged on each click.
     */
    public final DreamModel model;
    public final l callback;

    @Override
    public final void onClick(View view) {
        callback.a(model);
    }

    public DreamModelTapListener(DreamModel model, l callback) {
        this.model = model;
        this.callback = callback;
    }
}
