/*
 * Click listener bound to one ExploreModel. Each click calls the supplied two-argument callback
 * with that model and false, and the callback decides what happens.
 */
package app.explore.adapter;

import android.view.View;

import com.tortetix.tagthai.model.businessmodel.ExploreModel;

import kotlin.jvm.functions.Function2;

public final class ExploreModelClickListener implements View.OnClickListener {
    public final ExploreModel model;
    public final Function2 callback;

    @Override
    public final void onClick(View it) {
        callback.invoke(model, false);
    }

    public ExploreModelClickListener(ExploreModel model1, Function2 callback1) {
        super();
        model = model1;
        callback = callback1;
    }
}
