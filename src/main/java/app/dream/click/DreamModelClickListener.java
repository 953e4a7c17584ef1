package app.dream.click;

import android.view.View;

import com.tortetix.tagthai.model.businessmodel.DreamModel;

import kotlin.jvm.functions.Function1;

/**
 * {@link android.view.View}'s listener who
 * will notify about the click to the {@link DreamModel} object {@code model}.
 *
 * Just holds data and provides the callback:
 * void <- {@link DreamModel}
 */
public final class DreamModelClickListener implements View.OnClickListener {
    public final DreamModel model;
    public final Function1 callback;

    /**
     * Passes the model captured at construction, not anything from the clicked view, so a reused
     * view reports the model bound when this listener was made.
     */
    @Override
    public final void onClick(View view) {
        callback.invoke(model);
    }

    public DreamModelClickListener(DreamModel model, Function1 callback) {
        this.model = model;
        this.callback = callback;
    }
}
