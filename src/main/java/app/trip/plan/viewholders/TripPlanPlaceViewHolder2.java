package app.trip.plan.viewholders;

import android.view.View;

import app.nav.ResourceIds;

import com.tortetix.tagthai.model.businessmodel.TripContent;
import com.tortetix.tagthai.ui.trip.plan.adapters.TripPlanAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Binds a place row of the plan: the same texts, image, overlay and connector lines as the hotel
 * row (TripPlanPlaceViewHolder on the same views), plus its two actions: remove the place from the
 * day, or add activities to the day around it.
 */
public final class TripPlanPlaceViewHolder2 extends TripViewHolder {
    private final TripPlanPlaceViewHolder placeRow;

    public TripPlanPlaceViewHolder2(View itemView) {
        super(itemView);
        this.placeRow = new TripPlanPlaceViewHolder(itemView);
    }

    @Override
    public void bind(TripContent tripContent, int position, int tripSize, Function2<? super TripContent, ? super TripPlanAction, Unit> onClick) {
        placeRow.bind(tripContent, position, tripSize, onClick);
        itemView.findViewById(ResourceIds.removeButton).setOnClickListener(v -> onClick.invoke(tripContent, TripPlanAction.ACTION_REMOVE));
        itemView.findViewById(ResourceIds.addActivityCard).setOnClickListener(v -> onClick.invoke(tripContent, TripPlanAction.ACTION_ADD_ACTIVITY));
    }
}
