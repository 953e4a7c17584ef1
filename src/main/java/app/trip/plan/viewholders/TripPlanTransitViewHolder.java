package app.trip.plan.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.nav.ResourceIds;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.TripContent;
import com.tortetix.tagthai.ui.trip.plan.adapters.TripPlanAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Binds a route row of the plan: how long the way takes and how (the description: "Walk" walks,
 * anything else takes a taxi), and the map button, which asks for directions between the places
 * before and after the route.
 */
public final class TripPlanTransitViewHolder extends TripViewHolder {
    public TripPlanTransitViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(TripContent tripContent, int position, int tripSize, Function2<? super TripContent, ? super TripPlanAction, Unit> onClick) {
        ((TextView) itemView.findViewById(ResourceIds.amountTimeTextView)).setText(tripContent.travel_time);
        ((TextView) itemView.findViewById(ResourceIds.typeTextView)).setText(tripContent.description);
        ((ImageView) itemView.findViewById(ResourceIds.logoImageView)).setImageResource(
                "Walk".equals(tripContent.description) ? R.drawable.ic_create_trip_walk : R.drawable.ic_create_trip_taxi);
        itemView.findViewById(ResourceIds.openMapBut).setOnClickListener(v -> onClick.invoke(tripContent, TripPlanAction.ACTION_SEARCH_TRANSIT));
        itemView.findViewById(ResourceIds.topLine).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        itemView.findViewById(ResourceIds.bottomLine).setVisibility(position + 1 == tripSize ? View.GONE : View.VISIBLE);
    }
}
