/*
 * Fills a recycled trip-list row for a flight item and picks the title, icon, button label and
 * click handlers from the item's first flight. A booked first flight shows that flight's name, its
 * duration in hours and its logo, and hides the second card. An unbooked flight shows the place
 * and travel time, and its bookable flag decides between book and search actions. Without flights,
 * the row shows a search icon and no click handlers. Every branch sets or clears each value it
 * touches, so a reused row does not keep an earlier item's state. The shared fields, passed-item
 * overlay and connector lines are then set for all items.
 */
package app.trip.plan.viewholders;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.google.android.material.button.MaterialButton;
import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.Flight;
import com.tortetix.tagthai.model.businessmodel.TripContent;
import com.tortetix.tagthai.ui.trip.plan.adapters.TripPlanAction;

import app.nav.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.core.content.res.ResourcesCompat;

import kotlin.text.StringsKt;

public final class TripPlanFlightViewHolder extends TripViewHolder {


    public TripPlanFlightViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(TripContent tripContent, int position, int tripSize, Function2<? super TripContent, ? super TripPlanAction, Unit> onClick) {
        View view = this.itemView;
        // Only the first flight in the list decides the layout; any later flights are not read.
        if (tripContent.flights != null && !tripContent.flights.isEmpty()) {
            if (tripContent.flights.get(0).booked) {
                TextView titleTextView = (TextView) view.findViewById(ResourceIds.titleTextView);
                Flight flight = tripContent.flights.get(0);
                titleTextView.setText(flight.flightName);
                TextView amountTimeTextView = (TextView) view.findViewById(ResourceIds.amountTimeTextView);
                // The duration is divided by 60 as a double and shown as plain text. For example,
                // 90 gives "1.5" and 120 gives "2.0".
                amountTimeTextView.setText(String.valueOf(flight.duration.doubleValue() / 60));
                ImageView iconImage = (ImageView) view.findViewById(ResourceIds.iconImage);
                // A blank image URL falls back to the placeholder drawable
                RequestBuilder request = Glide.with(iconImage).load(StringsKt.isBlank(flight.logoUrl) ? Integer.valueOf(R.drawable.placeholder_explore) : flight.logoUrl);
                RequestOptions options = new RequestOptions();
                // DATA caches the fetched source on disk. The error, placeholder and fallback
                // images all use the same drawable, so a failed or missing logo looks the same as
                // a loading one.
                options.diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.placeholder_explore).placeholder(R.drawable.placeholder_explore).fallback(
                        R.drawable.placeholder_explore);
                request.apply(options).into(iconImage);
                CardView flightTwo = (CardView) view.findViewById(ResourceIds.flightTwo);
                // INVISIBLE hides the card but keeps its layout space, unlike GONE.
                flightTwo.setVisibility(View.INVISIBLE);
            } else {
                TextView titleTextView2 = (TextView) view.findViewById(ResourceIds.titleTextView);
                titleTextView2.setText(tripContent.placeName);
                TextView amountTimeTextView2 = (TextView) view.findViewById(ResourceIds.amountTimeTextView);
                amountTimeTextView2.setText(tripContent.travel_time);
                CardView flightTwo2 = (CardView) view.findViewById(ResourceIds.flightTwo);
                // The card is set back to visible because a recycled row may have been hidden by
                // the booked branch.
                flightTwo2.setVisibility(View.VISIBLE);
                // Bookable flights get a Book label, the book callback on the button and the
                // manual-flight callback on the card. Other flights get a search label and the
                // search callback, and the card's listener is cleared.
                if (tripContent.flights.get(0).bookable) {
                    ((ImageView) view.findViewById(ResourceIds.iconImage)).setImageResource(R.drawable.ic_create_trip_airplane);

                    MaterialButton bookFlightButton = (MaterialButton) view.findViewById(ResourceIds.bookFlightButton);
                    bookFlightButton.setText(view.getContext().getString(R.string.book));

                    ((MaterialButton) view.findViewById(ResourceIds.bookFlightButton)).setOnClickListener(new TripPlanBookClickListener(tripContent, onClick, position, tripSize));

                    ((CardView) view.findViewById(ResourceIds.flightTwo)).setOnClickListener(new TripPlanManualFlightClickListener(tripContent, onClick, position, tripSize));
                } else {
                    ((ImageView) view.findViewById(ResourceIds.iconImage)).setImageResource(R.drawable.ic_create_trip_airplane);

                    MaterialButton bookFlightButton = (MaterialButton) view.findViewById(ResourceIds.bookFlightButton);
                    bookFlightButton.setText(view.getContext().getString(R.string.search_flight));

                    ((MaterialButton) view.findViewById(ResourceIds.bookFlightButton)).setOnClickListener(new TripPlanSearchFlightClickListener(tripContent, onClick, position, tripSize));

                    ((CardView) view.findViewById(ResourceIds.flightTwo)).setOnClickListener(null);
                }
            }

        } else {
            ((ImageView) view.findViewById(ResourceIds.iconImage)).setImageResource(R.drawable.ic_search_trip);
            MaterialButton bookFlightButton = (MaterialButton) view.findViewById(ResourceIds.bookFlightButton);
            bookFlightButton.setText(view.getContext().getString(R.string.search_flight));
            // The listener is cleared so a reused row does not fire a previous item's callback.
            bookFlightButton.setOnClickListener(null);
            TextView titleTextView3 = (TextView) view.findViewById(ResourceIds.titleTextView);
            titleTextView3.setText(tripContent.placeName);
            TextView amountTimeTextView3 = (TextView) view.findViewById(ResourceIds.amountTimeTextView);
            amountTimeTextView3.setText(tripContent.travel_time);
            CardView flightTwo3 = (CardView) view.findViewById(ResourceIds.flightTwo);
            flightTwo3.setVisibility(View.VISIBLE);
            flightTwo3.setOnClickListener(null);
        }

        TextView airportNameTextView = (TextView) view.findViewById(ResourceIds.airportNameTextView);
        airportNameTextView.setText(tripContent.title);

        TextView startEndTimeTextView = (TextView) view.findViewById(ResourceIds.startEndTimeTextView);
        // The times are joined with " - ", for example "09:00 - 11:30". A null time appears as the
        // text "null".
        startEndTimeTextView.setText(tripContent.startTime + " - " + tripContent.endTime);

        // Passed items get the transparent_filter overlay and other items have it removed, so a
        // recycled row never keeps a stale overlay.
        if (tripContent.passed)  {
            // Foreground drawables on this layout need API 23 (M). On older versions the overlay
            // is neither applied nor cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ConstraintLayout mainContentLayout = (ConstraintLayout) view.findViewById(ResourceIds.mainContentLayout);
                mainContentLayout.setForeground(ResourcesCompat.getDrawable(view.getResources(), R.color.transparent_filter, null));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ConstraintLayout mainContentLayout = (ConstraintLayout) view.findViewById(ResourceIds.mainContentLayout);
                mainContentLayout.setForeground(null);
            }
        }

        // The first row hides its top connector line, since nothing comes before it.
        if (position == 0) {
            View topLine = view.findViewById(ResourceIds.topLine);
            topLine.setVisibility(View.GONE);
        } else {
            View topLine = view.findViewById(ResourceIds.topLine);
            topLine.setVisibility(View.VISIBLE);
        }
        // The last row, at position tripSize - 1, hides its bottom line. For example, with
        // tripSize 3 only position 2 hides it, and with tripSize 1 the single row hides both
        // lines.
        if (position + 1 == tripSize) {
            View bottomLine = view.findViewById(ResourceIds.bottomLine);
            bottomLine.setVisibility(View.GONE);
        } else {
            View bottomLine = view.findViewById(ResourceIds.bottomLine);
            bottomLine.setVisibility(View.VISIBLE);
        }
    }
}
