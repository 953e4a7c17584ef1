package app.trip.template.adapters;

import kotlin.Metadata;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.trip.template.viewholders.PlaceViewHolder;
import app.trip.template.viewholders.TransportViewHolder;
import app.trip.template.viewholders.TripTemplateFlightViewHolder;
import app.trip.template.viewholders.TripTemplateHotelViewHolder;
import app.trip.template.viewholders.TripViewHolder;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.TripContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u001aB\u0019\u0012\u0012\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\u0012\u001a\u00020\t2\u0006\u0010\u0013\u001a\u00020\tH\u0016J\u0018\u0010\u0014\u001a\u00020\u00062\u0006\u0010\u0015\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\tH\u0016J\u0018\u0010\u0016\u001a\u00020\u00032\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\tH\u0016R\u0014\u0010\b\u001a\u00020\tX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\u00020\tX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000bR\u0014\u0010\u000e\u001a\u00020\tX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u000bR\u0014\u0010\u0010\u001a\u00020\tX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u000bR\u001a\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b",
        d2 = {"Lcom/tortetix/tagthai/ui/trip/template/adapters/TripTemplateBodyAdapter;", "Landroidx/recyclerview/widget/ListAdapter;", "Lcom/tortetix/tagthai/model/businessmodel/TripContent;", "Lcom/tortetix/tagthai/ui/trip/template/viewholders/TripViewHolder;", "onClick", "Lkotlin/Function1;", "", "(Lkotlin/jvm/functions/Function1;)V", "TYPE_CONTENT", "", "getTYPE_CONTENT", "()I", "TYPE_FLIGHT", "getTYPE_FLIGHT", "TYPE_HOTEL", "getTYPE_HOTEL", "TYPE_ROUTE", "getTYPE_ROUTE", "getItemViewType", "position", "onBindViewHolder", "holder", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "DiffCallback", "app_serverUatRelease"},
        mv = {1, 1, 13}
)
public final class TripTemplateBodyAdapter extends ListAdapter<TripContent, TripViewHolder> {

    public final Function1<TripContent, Unit> onClick;
    public final int TYPE_FLIGHT = 1;
    public final int TYPE_CONTENT = 2;
    public final int TYPE_ROUTE = 3;
    public final int TYPE_HOTEL = 4;

    // Unknown or missing content types fall back to the flight layout.
    @Override
    public int getItemViewType(int position) {
        int viewType = this.TYPE_FLIGHT;
        String type = this.getItem(position).getType();
        if(type != null) {
            switch(type) {
                case "HOTEL":
                    viewType = this.TYPE_HOTEL;
                    break;
                case "ROUTE":
                    viewType = this.TYPE_ROUTE;
                    break;
                case "CONTENT":
                    viewType = this.TYPE_CONTENT;
                    break;
                case "FLIGHT":
                    viewType = this.TYPE_FLIGHT;
                    break;
                default:
                    break;
            }
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(TripViewHolder holder, int position) {
        holder.bind(this.getItem(position), position, this.getItemCount(), this.onClick);
    }

    @Override
    public TripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TripViewHolder holder = new TripViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_template_place, parent, false));
        if(viewType == this.TYPE_FLIGHT) {
            holder = new TripTemplateFlightViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_template_flight, parent, false));
        } else if(viewType == this.TYPE_CONTENT) {
            holder = new PlaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_template_place, parent, false));
        } else if(viewType == this.TYPE_ROUTE) {
            holder = new TransportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_template_transit, parent, false));
        } else if(viewType == this.TYPE_HOTEL) {
            holder = new TripTemplateHotelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_template_hotel, parent, false));
        }

        return holder;
    }

    /** The day's items to show (submitList, as the trip template calls it). */
    public final void setData(java.util.List<TripContent> items) {
        submitList(items);
    }

    public TripTemplateBodyAdapter(Function1<? super TripContent, Unit> onClick) {
        super(new TripTemplateBodyAdapter.DiffCallback());
        this.onClick = (Function1<TripContent, Unit>) onClick;
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<TripContent> {

        @Override
        public boolean areItemsTheSame(TripContent oldItem, TripContent newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(TripContent oldItem, TripContent newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
