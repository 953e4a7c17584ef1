package app.trip.template.adapters;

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
