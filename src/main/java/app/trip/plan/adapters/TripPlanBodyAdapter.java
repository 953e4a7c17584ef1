package app.trip.plan.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.support.Outlines;
import app.trip.plan.viewholders.TripPlanFlightViewHolder;
import app.trip.plan.viewholders.TripPlanPlaceViewHolder;
import app.trip.plan.viewholders.TripPlanPlaceViewHolder2;
import app.trip.plan.viewholders.TripPlanTransitViewHolder;
import app.trip.plan.viewholders.TripViewHolder;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.TripContent;
import com.tortetix.tagthai.ui.trip.plan.adapters.TripPlanAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TripPlanBodyAdapter extends ListAdapter<TripContent, TripViewHolder> {
    public static final DiffUtil.ItemCallback<TripContent> DIFF_CALLBACK = new DiffUtil.ItemCallback<TripContent>() {
        @Override
        public boolean areItemsTheSame(TripContent oldItem, TripContent newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(TripContent oldItem, TripContent newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    public final Function2<TripContent, TripPlanAction, Unit> onClick;
    public final int TYPE_FLIGHT = 1;
    public final int TYPE_HOTEL = 4;
    public final int TYPE_PLACE = 2;
    public final int TYPE_TRANSIT = 3;

    public TripPlanBodyAdapter(Function2<? super TripContent, ? super TripPlanAction, Unit> onClick) {
        super(DIFF_CALLBACK);
        this.onClick = (Function2<TripContent, TripPlanAction, Unit>) onClick;
    }

    @Override
    public int getItemViewType(int i) {
        int viewType = TYPE_FLIGHT;
        String contentType = getCurrentList().get(i).type;
        if (contentType != null) {
            switch (contentType) {
                case "HOTEL":
                    viewType = TYPE_HOTEL;
                    break;
                case "ROUTE":
                    viewType = TYPE_TRANSIT;
                    break;
                case "CONTENT":
                    viewType = TYPE_PLACE;
                    break;
                case "FLIGHT":
                    viewType = TYPE_FLIGHT;
                    break;
                default:
                    break;
            }
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(TripViewHolder tripViewHolder, int i) {
        if (getItemViewType(i) == TYPE_TRANSIT) {
            // A route runs from the previous item's location to the next item's location
            TripContent tripContent = (TripContent) getCurrentList().get(i);
            TripContent tripContent2 = (TripContent) getItem(i + 1);
            TripContent tripContent3 = (TripContent) getItem(i - 1);
            if (tripContent3.latitude != null) {
                tripContent.origin = tripContent3.latitude + "," + tripContent3.longitude;
            }
            tripContent.latitude = tripContent2.latitude;
            tripContent.longitude = tripContent2.longitude;
            tripViewHolder.bind(tripContent, i, getItemCount(), this.onClick);
            return;
        }
        Object obj = getCurrentList().get(i);
        tripViewHolder.bind((TripContent) obj, i, getItemCount(), this.onClick);
    }

    @Override
    public TripViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TripViewHolder viewHolder;
        TripViewHolder tripViewHolder = new TripViewHolder(Outlines.inflate(viewGroup, R.layout.item_trip_template_place, viewGroup, false, "LayoutInflater.from(pare…ate_place, parent, false)"));
        if (i == TYPE_FLIGHT) {
            viewHolder = new TripPlanFlightViewHolder(Outlines.inflate(viewGroup, R.layout.item_trip_plan_flight, viewGroup, false, "LayoutInflater.from(pare…an_flight, parent, false)"));
        } else if (i == TYPE_PLACE) {
            viewHolder = new TripPlanPlaceViewHolder2(Outlines.inflate(viewGroup, R.layout.item_trip_plan_place, viewGroup, false, "LayoutInflater.from(pare…lan_place, parent, false)"));
        } else if (i == TYPE_TRANSIT) {
            viewHolder = new TripPlanTransitViewHolder(Outlines.inflate(viewGroup, R.layout.item_trip_plan_transit, viewGroup, false, "LayoutInflater.from(pare…n_transit, parent, false)"));
        } else {
            if (i == TYPE_HOTEL) {
                viewHolder = new TripPlanPlaceViewHolder(Outlines.inflate(viewGroup, R.layout.item_trip_plan_hotel, viewGroup, false, "LayoutInflater.from(pare…lan_hotel, parent, false)"));
            } else {
                viewHolder = tripViewHolder;
            }
        }
        return viewHolder;
    }
}
