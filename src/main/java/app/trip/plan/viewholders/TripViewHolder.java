package app.trip.plan.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortetix.tagthai.model.businessmodel.TripContent;
import com.tortetix.tagthai.ui.trip.plan.adapters.TripPlanAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Base holder for the rows of a trip plan's day. The adapter calls bind with the row's position, the
 * list size and the handler of the row's actions.
 */
public class TripViewHolder extends RecyclerView.ViewHolder {
    public TripViewHolder(View view) {
        super(view);
    }

    /** Does nothing here. Subclasses override it to fill their own layout. */
    public void bind(TripContent tripContent, int position, int size, Function2<? super TripContent, ? super TripPlanAction, Unit> onClick) {
    }
}
