/*
 * Fills one transport leg row of a trip timeline: name, a "price currency" text, travel time, and
 * the mode taken from description, which also picks the icon. As in the place row, position and
 * size only set the connector lines. onClick is not used here.
 */
package app.trip.template.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.nav.ResourceIds;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.TripContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransportViewHolder extends TripViewHolder {
    public TransportViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(TripContent tripContent, int position, int size, Function1<? super TripContent, Unit> onClick) {
        View view = this.itemView;
        TextView titleTextView = (TextView) view.findViewById(ResourceIds.titleTextView);
        titleTextView.setText(tripContent.placeName);
        TextView priceTextView = (TextView) view.findViewById(ResourceIds.priceTextView);
        StringBuilder sb = new StringBuilder();
        // A price of 120 with currency THB shows as "120 THB".
        sb.append(tripContent.price);
        sb.append(' ');
        sb.append(tripContent.currency);
        priceTextView.setText(sb.toString());
        TextView timeTextView = (TextView) view.findViewById(ResourceIds.timeTextView);
        timeTextView.setText(tripContent.travel_time);
        TextView typeTextView = (TextView) view.findViewById(ResourceIds.typeTextView);
        typeTextView.setText(tripContent.description);
        // Only the exact string Walk gets the walking icon; any other value, including null, gets
        // the taxi icon.
        if ("Walk".equals(tripContent.description)) {
            ((ImageView) view.findViewById(ResourceIds.logoImageView)).setImageResource(R.drawable.ic_create_trip_walk);
        } else {
            ((ImageView) view.findViewById(ResourceIds.logoImageView)).setImageResource(R.drawable.ic_create_trip_taxi);
        }
        // The first and last rows give their outer line a different visibility value from middle
        // rows.
        if (position == 0) {
            View topLine = view.findViewById(ResourceIds.topLine);
            topLine.setVisibility(8);
        } else {
            View topLine = view.findViewById(ResourceIds.topLine);
            topLine.setVisibility(0);
        }
        if (position + 1 == size) {
            View bottomLine = view.findViewById(ResourceIds.bottomLine);
            bottomLine.setVisibility(8);
            // Returns early so the last row's bottom-line setting is not overwritten by the branch
            // below.
            return;
        }
        View bottomLine = view.findViewById(ResourceIds.bottomLine);
        bottomLine.setVisibility(0);
    }
}
