/*
 * Shows a list of SectionOrRow<FlightResult> entries in a RecyclerView, with section headers and
 * flight rows mixed together. getItemViewType returns 2 for rows and 1 for sections.
 * onCreateViewHolder uses that number to inflate the header or flight layout. onBindViewHolder
 * fills in either the header text or the flight details: times, places, airline, logo, duration
 * with a transit count, and price. For a flight row it then attaches an ItemClickListener that
 * passes the row's FlightResult to the function given to the constructor. setItems submits a copy
 * of the list, and ListAdapter compares it against the current one using DiffCallback.
 */
package flight.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.api.SectionOrRow;
import app.nav.ResourceIds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.FlightResult;
import com.tortetix.tagthai.model.businessmodel.FlightRoutes;
import com.tortetix.tagthai.model.entities.AirlineModel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import shared.util.Helpers;

public final class FlightSearchResultAdapter extends ListAdapter<SectionOrRow<FlightResult>, RecyclerView.ViewHolder> {
    /**
     * Both checks compare row and section with equals. DiffUtil asks areContentsTheSame only after
     * areItemsTheSame returns true, so areContentsTheSame always returns true at that point. An
     * entry whose data changes is therefore handled as a removal plus an insertion.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<SectionOrRow<FlightResult>> {
        @Override
        public boolean areItemsTheSame(SectionOrRow<FlightResult> oldItem, SectionOrRow<FlightResult> newItem) {
            if (Intrinsics.areEqual(oldItem.row, newItem.row) && Intrinsics.areEqual(oldItem.section, newItem.section)) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean areContentsTheSame(SectionOrRow<FlightResult> oldItem, SectionOrRow<FlightResult> newItem) {
            if (Intrinsics.areEqual(oldItem.row, newItem.row) && Intrinsics.areEqual(oldItem.section, newItem.section)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Has no fields of its own. onBindViewHolder looks up the header TextView on each bind.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }

        /**
         * Formats in 24-hour "HH:mm" using the device's default time zone and locale. For example,
         * a time of 1:05 PM local shows as "13:05". A new formatter is built on each call.
         */
        public final String formatTime(Date date) {
            String format = new SimpleDateFormat("HH:mm").format(date);
            return format;
        }
    }

    /**
     * Called with the FlightResult of a tapped row. The constructor casts the wildcard type to
     * this exact function type.
     */
    public final Function1<FlightResult, Unit> itemClickHandler;

    public FlightSearchResultAdapter(Function1<? super FlightResult, Unit> onClick) {
        super(new DiffCallback());
        this.itemClickHandler = (Function1<FlightResult, Unit>) onClick;
    }

    @Override
    public int getItemViewType(int i) {
        // These numbers must match the cases in onCreateViewHolder and onBindViewHolder: 2 means a
        // flight row, 1 means a section header.
        return ((SectionOrRow) getCurrentList().get(i)).isRow ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String logoUrl;
        switch (getItemViewType(i)) {
            case 1:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
                // If the section is null, nothing is set, and the view keeps whatever it showed
                // before.
                FlightResult flightResult = (FlightResult) ((SectionOrRow) getCurrentList().get(i)).section;
                if (flightResult != null) {
                    View view = headerViewHolder.itemView;
                    TextView textView = (TextView) view.findViewById(ResourceIds.headerTextView);
                    textView.setText(flightResult.header);
                    return;
                }
                return;
            case 2:
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                // If the row is null, nothing is bound and no click listener is set.
                FlightResult rowResult = (FlightResult) ((SectionOrRow) getCurrentList().get(i)).row;
                if (rowResult != null) {
                    Function1<FlightResult, Unit> clickHandler = this.itemClickHandler;
                    View itemView = itemViewHolder.itemView;
                    TextView departTimeView = (TextView) itemView.findViewById(ResourceIds.departTimeTextView);
                    // departTime, arriveTime, flightRoutes and totalPrice must all be non-null.
                    // Each null case ends in Intrinsics.throwNpe, which throws a
                    // NullPointerException after the earlier views have already been filled in.
                    Long departTime = rowResult.departTime;
                    if (departTime != null) {
                        // The Long is taken as milliseconds since the epoch, then formatted to
                        // hours and minutes.
                        departTimeView.setText(itemViewHolder.formatTime(new Date(departTime.longValue())));
                        TextView arriveTimeView = (TextView) itemView.findViewById(ResourceIds.arriveTimeTextView);
                        Long arriveTime = rowResult.arriveTime;
                        if (arriveTime != null) {
                            arriveTimeView.setText(itemViewHolder.formatTime(new Date(arriveTime.longValue())));
                            TextView departPlaceView = (TextView) itemView.findViewById(ResourceIds.departPlaceTextView);
                            departPlaceView.setText(rowResult.departPlace);
                            TextView arrivePlaceView = (TextView) itemView.findViewById(ResourceIds.arrivePlaceTextView);
                            arrivePlaceView.setText(rowResult.arrivePlace);
                            TextView airlineNameView = (TextView) itemView.findViewById(ResourceIds.airLineNameTextView);
                            airlineNameView.setText(rowResult.airlineName);
                            AirlineModel airlineModel = rowResult.airline;
                            // The logo is requested only when both the airline and its logoUrl are
                            // non-null. Otherwise the placeholder image is shown.
                            if (!(airlineModel == null || (logoUrl = airlineModel.logoUrl) == null)) {
                                ImageView logoView = (ImageView) itemView.findViewById(ResourceIds.airlineLogoImageView);
                                // A blank logo address falls back to the placeholder image
                                RequestBuilder request = Helpers.requestImage(logoView, (Object) (StringsKt.isBlank(logoUrl) ? Integer.valueOf(R.drawable.placeholder_explore) : logoUrl));
                                RequestOptions options = new RequestOptions();
                                // DiskCacheStrategy.DATA makes Glide cache the downloaded source
                                // data on disk. The same placeholder drawable is passed for all
                                // three image slots.
                                Helpers.applyImageOptions(options, DiskCacheStrategy.DATA, R.drawable.placeholder_explore, R.drawable.placeholder_explore, R.drawable.placeholder_explore);
                                request.apply(options).into(logoView);
                            } else {
                                ImageView logoView = (ImageView) itemView.findViewById(ResourceIds.airlineLogoImageView);
                                // Clearing cancels any Glide load still pending on this recycled
                                // view. Without it, an earlier request for a different row could
                                // finish later and replace the placeholder.
                                Glide.with(logoView).clear(logoView);
                                logoView.setImageResource(R.drawable.placeholder_explore);
                            }
                            TextView travelTimeView = (TextView) itemView.findViewById(ResourceIds.travelTimeTextView);
                            StringBuilder sb = Helpers.newBuilder(travelTimeView, "travelTimeTextView");
                            // For example, travelHours 2 and travelMinutes 5 append "2h 5m", which
                            // the next lines then read back from the view.
                            sb.append(rowResult.travelHours);
                            sb.append("h ");
                            sb.append(rowResult.travelMinutes);
                            sb.append('m');
                            travelTimeView.setText(sb.toString());
                            ArrayList<FlightRoutes> flightRoutes = rowResult.flightRoutes;
                            Integer routeCount = null;
                            if (flightRoutes != null) {
                                routeCount = Integer.valueOf(flightRoutes.size());
                            }
                            // If flightRoutes is null, this throws. An empty list gives a count of
                            // 0 and falls through to the nonstop branch.
                            if (routeCount == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else if (routeCount.intValue() > 1) {
                                TextView transitView = (TextView) itemView.findViewById(ResourceIds.travelTimeTextView);
                                StringBuilder transitBuilder = Helpers.newBuilder(transitView, "travelTimeTextView");
                                TextView currentTimeView = (TextView) itemView.findViewById(ResourceIds.travelTimeTextView);
                                // Reads back the duration text set just above, so the transit note
                                // is added after it rather than replacing it.
                                transitBuilder.append(currentTimeView.getText());
                                transitBuilder.append(" ( ");
                                ArrayList<FlightRoutes> transitRoutes = rowResult.flightRoutes;
                                Integer transitRouteCount = null;
                                if (transitRoutes != null) {
                                    transitRouteCount = Integer.valueOf(transitRoutes.size());
                                }
                                // This reads the same list again, so it is non-null here exactly
                                // when the check above passed.
                                if (transitRouteCount == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                transitBuilder.append(transitRouteCount.intValue() - 1);
                                transitBuilder.append(" transit)");
                                transitView.setText(transitBuilder.toString());
                            } else {
                                TextView nonstopView = (TextView) itemView.findViewById(ResourceIds.travelTimeTextView);
                                StringBuilder nonstopBuilder = Helpers.newBuilder(nonstopView, "travelTimeTextView");
                                TextView currentTimeView = (TextView) itemView.findViewById(ResourceIds.travelTimeTextView);
                                nonstopBuilder.append(currentTimeView.getText());
                                nonstopBuilder.append(" (nonstop)");
                                nonstopView.setText(nonstopBuilder.toString());
                            }
                            TextView totalPriceView = (TextView) itemView.findViewById(ResourceIds.totalPriceTextView);
                            Double totalPrice = rowResult.totalPrice;
                            if (totalPrice != null) {
                                double doubleValue = totalPrice.doubleValue();
                                // The pattern groups thousands and keeps up to two decimals, using
                                // default-locale symbols. For example, 12345.678 becomes
                                // "12,345.68" and 1500.0 becomes "1,500".
                                DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
                                String format = decimalFormat.format(doubleValue);
                                totalPriceView.setText(format);
                                // A new listener is set on every bind, so a recycled view reports
                                // the row it now shows. It is reached only when every required
                                // field was non-null.
                                itemView.setOnClickListener(new ItemClickListener(itemViewHolder, rowResult, clickHandler));
                                return;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any view type other than 1 or 2 also gets the flight row layout and an ItemViewHolder.
        switch (i) {
            case 1:
                return new HeaderViewHolder(Helpers.inflate(viewGroup, R.layout.item_header_search_result, viewGroup, false, "LayoutInflater.from(pare…ch_result, parent, false)"));
            case 2:
                return new ItemViewHolder(Helpers.inflate(viewGroup, R.layout.item_flight_round_trip, viewGroup, false, "LayoutInflater.from(pare…ound_trip, parent, false)"));
            default:
                return new ItemViewHolder(Helpers.inflate(viewGroup, R.layout.item_flight_round_trip, viewGroup, false, "LayoutInflater.from(pare…ound_trip, parent, false)"));
        }
    }

    /** Shows the given entries (submitList under the name the flight result screen calls). */
    @SuppressWarnings("unchecked")
    public final void setItems(java.util.List<? extends SectionOrRow<? extends FlightResult>> items) {
        // The ArrayList copy means that later changes to the caller's list do not change the list
        // the adapter is comparing against or showing.
        submitList(new ArrayList<>((java.util.List<SectionOrRow<FlightResult>>) items));
    }
}
