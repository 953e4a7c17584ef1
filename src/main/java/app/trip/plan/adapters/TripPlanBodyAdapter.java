package app.trip.plan.adapters;

import kotlin.Metadata;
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

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u001b2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u001bB\u001f\u0012\u0018\u0010\u0004\u001a\u0014\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00070\u0005\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u0013\u001a\u00020\n2\u0006\u0010\u0014\u001a\u00020\nH\u0016J\u0018\u0010\u0015\u001a\u00020\u00072\u0006\u0010\u0016\u001a\u00020\u00032\u0006\u0010\u0014\u001a\u00020\nH\u0016J\u0018\u0010\u0017\u001a\u00020\u00032\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\nH\u0016R\u0014\u0010\t\u001a\u00020\nX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0014\u0010\r\u001a\u00020\nX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\fR\u0014\u0010\u000f\u001a\u00020\nX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\fR\u0014\u0010\u0011\u001a\u00020\nX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\fR \u0010\u0004\u001a\u0014\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00070\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001c", d2 = {"Lcom/tortetix/tagthai/ui/trip/plan/adapters/TripPlanBodyAdapter;", "Landroidx/recyclerview/widget/ListAdapter;", "Lcom/tortetix/tagthai/model/businessmodel/TripContent;", "Lcom/tortetix/tagthai/ui/trip/plan/viewholders/TripViewHolder;", "onClick", "Lkotlin/Function2;", "Lcom/tortetix/tagthai/ui/trip/plan/adapters/TripPlanAction;", "", "(Lkotlin/jvm/functions/Function2;)V", "TYPE_FLIGHT", "", "getTYPE_FLIGHT", "()I", "TYPE_HOTEL", "getTYPE_HOTEL", "TYPE_PLACE", "getTYPE_PLACE", "TYPE_TRANSIT", "getTYPE_TRANSIT", "getItemViewType", "position", "onBindViewHolder", "holder", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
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

    /** The day's items to show (submitList, as the trip plan calls it). */
    public final void setItems(java.util.List<TripContent> items) {
        submitList(items);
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
