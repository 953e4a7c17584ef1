/*
 * Click handler that tells the shared callback a manage action was chosen, always passing an empty
 * id and zero.
 */
package app.trip.main.adapter;

import android.view.View;

import com.tortetix.tagthai.model.businessmodel.TripMainItem;
import com.tortetix.tagthai.ui.trip.main.activities.TripEnum;

import kotlin.jvm.functions.Function3;

public final class ManageClickListener implements View.OnClickListener {
    public final Function3 callback;

    @Override
    public final void onClick(View view) {
        callback.invoke("", 0, TripEnum.MANAGE);
    }

    /**
     * The trip item is accepted but not stored, so every instance sends the same values.
     */
    public ManageClickListener(TripMainItem tripMainItem, Function3 callback) {
        this.callback = callback;
    }
}
