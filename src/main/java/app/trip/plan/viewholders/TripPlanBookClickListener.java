/*
 * Click listener for a trip item's book button. On click it passes the stored content and
 * TripPlanAction.ACTION_BOOK to the callback. The position and trip size given to the constructor
 * are not kept.
 */
package app.trip.plan.viewholders;

import android.view.View;

import com.tortetix.tagthai.model.businessmodel.TripContent;
import com.tortetix.tagthai.ui.trip.plan.adapters.TripPlanAction;

import kotlin.jvm.functions.Function2;

public final class TripPlanBookClickListener implements View.OnClickListener {

    public final TripContent content;
    /**
     * This is a raw Function2 called as (content, action), and its return value is ignored.
     */
    public final Function2 onClick;


    @Override
    public final void onClick(View v) {
        this.onClick.invoke(this.content, TripPlanAction.ACTION_BOOK);
    }

    public TripPlanBookClickListener(TripContent content, Function2 onClick, int position, int tripSize) {
        this.content = content;
        this.onClick = onClick;
    }
}
