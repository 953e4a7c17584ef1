package app.trip.main.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageRequests;
import app.nav.ResourceIds;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.TripItemEnum;
import com.tortetix.tagthai.model.businessmodel.TripMainItem;
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip;
import com.tortetix.tagthai.model.servicemodel.ResponseOnGoingTrip;
import com.tortetix.tagthai.ui.trip.main.adapters.TripSelectedCallback;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.text.StringsKt;

@kotlin.Metadata(d1 = {"\u0000<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0003\u0019\u001a\u001bB=\u0012\u0016\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006\u0012\u001e\u0010\u0007\u001a\u001a\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f0\b\u00a2\u0006\u0002\u0010\rJ\b\u0010\u0010\u001a\u00020\nH\u0016J\u0010\u0010\u0011\u001a\u00020\n2\u0006\u0010\u0012\u001a\u00020\nH\u0016J\u0018\u0010\u0013\u001a\u00020\f2\u0006\u0010\u0014\u001a\u00020\u00022\u0006\u0010\u0012\u001a\u00020\nH\u0016J\u0018\u0010\u0015\u001a\u00020\u00022\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\nH\u0016R\u000e\u0010\u000e\u001a\u00020\nX\u0082D\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u000f\u001a\u00020\nX\u0082D\u00a2\u0006\u0002\n\u0000R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u0004\u00a2\u0006\u0002\n\u0000R&\u0010\u0007\u001a\u001a\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f0\bX\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u001c"}, d2 = {"Lcom/tortetix/tagthai/ui/trip/main/adapters/TripMainAdapter;", "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "list", "Ljava/util/ArrayList;", "Lcom/tortetix/tagthai/model/businessmodel/TripMainItem;", "Lkotlin/collections/ArrayList;", "onClick", "Lkotlin/Function3;", "", "", "Lcom/tortetix/tagthai/ui/trip/main/activities/TripEnum;", "", "(Ljava/util/ArrayList;Lkotlin/jvm/functions/Function3;)V", "COMINGTRIP", "ONGOINGTRIP", "getItemCount", "getItemViewType", "position", "onBindViewHolder", "holder", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "ComingTripHolder", "HeaderHolder", "OnGoingTripHolder", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class TripMainAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public final java.util.ArrayList<com.tortetix.tagthai.model.businessmodel.TripMainItem> items;
    public final kotlin.jvm.functions.Function3<java.lang.String, java.lang.Integer, com.tortetix.tagthai.ui.trip.main.activities.TripEnum, kotlin.Unit> onClick;
    public final int ONGOINGTRIP = 1;
    public final int COMINGTRIP = 2;
    
    @SuppressWarnings("unchecked")
    public TripMainAdapter(@org.jetbrains.annotations.NotNull()
    java.util.ArrayList<com.tortetix.tagthai.model.businessmodel.TripMainItem> list, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function3<? super java.lang.String, ? super java.lang.Integer, ? super com.tortetix.tagthai.ui.trip.main.activities.TripEnum, kotlin.Unit> onClick) {
                super();
        this.items = list;
        this.onClick = (kotlin.jvm.functions.Function3<java.lang.String, java.lang.Integer, com.tortetix.tagthai.ui.trip.main.activities.TripEnum, kotlin.Unit>) onClick;
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return items.size();
    }
    
    @java.lang.Override()
    public int getItemViewType(int position) {
        if (items.get(position).type == TripItemEnum.ONGOING) {
            return ONGOINGTRIP;
        }
        if (items.get(position).type == TripItemEnum.COMING) {
            return COMINGTRIP;
        }
        // Any other item is shown as the header row
        return 3;
    }
    
    @java.lang.Override()
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull()
    androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == ONGOINGTRIP) {
            OnGoingTripHolder onGoingHolder = (OnGoingTripHolder) holder;
            ArrayList<ResponseOnGoingTrip> onGoingTrips = items.get(position).onGoingTrips;
            if (onGoingTrips != null) {
                OnGoingTripAdapter adapter = new OnGoingTripAdapter(onGoingTrips, new TripSelectedCallback(onClick));
                View itemView = onGoingHolder.itemView;
                RecyclerView recyclerView = (RecyclerView) itemView.findViewById(ResourceIds.onGoingRecyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(adapter);
                ((TextView) itemView.findViewById(ResourceIds.onGoingTextView)).setOnClickListener(new OnGoingTripClickListener2(onGoingTrips, onClick));
            }
        } else if (holder.getItemViewType() == COMINGTRIP) {
            ComingTripHolder comingHolder = (ComingTripHolder) holder;
            ResponseOnComingTrip comingTrip = items.get(position).comingTrip;
            if (comingTrip != null) {
                View itemView = comingHolder.itemView;
                String imageUrl = comingTrip.getImageUrl();
                if (imageUrl != null) {
                    ImageView imageView = (ImageView) itemView.findViewById(ResourceIds.comingTripImageView);
                    // A blank url falls back to the placeholder drawable
                    Object model = StringsKt.isBlank(imageUrl) ? Integer.valueOf(R.drawable.placeholder_explore) : imageUrl;
                    RequestBuilder request = ImageRequests.load(imageView, model);
                    RequestOptions options = new RequestOptions();
                    ImageRequests.applyPlaceholders(options, DiskCacheStrategy.DATA, R.drawable.placeholder_explore, R.drawable.placeholder_explore,
                            R.drawable.placeholder_explore);
                    request.apply(options).into(imageView);
                }
                TextView titleView = (TextView) itemView.findViewById(ResourceIds.titleTextView);
                titleView.setText(comingTrip.getTitle());
                TextView priceView = (TextView) itemView.findViewById(ResourceIds.priceTextView);
                String price = null;
                Number number = comingTrip.getPrice();
                if (number != null) {
                    price = new DecimalFormat("#,###.##").format(number.doubleValue());
                }
                priceView.setText(price);
                TextView dateView = (TextView) itemView.findViewById(ResourceIds.dateTripTextView);
                dateView.setText(new StringBuilder().append(comingHolder.formatDate(comingTrip.getStartDate())).append(" - ")
                        .append(comingHolder.formatDate(comingTrip.getEndDate())).toString());
                itemView.setOnClickListener(new TripEnumClickListener(comingHolder, comingTrip, onClick));
            }
        } else {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            TripMainItem item = items.get(position);
            View itemView = headerHolder.itemView;
            TextView titleView = (TextView) itemView.findViewById(ResourceIds.titleTextView);
            titleView.setText(itemView.getContext().getString(R.string.title_trip_header_comingtrip));
            TextView detailView = (TextView) itemView.findViewById(ResourceIds.detailTextView);
            detailView.setText(itemView.getContext().getString(R.string.txt_manage));
            ArrayList<ResponseOnGoingTrip> onGoingTrips = item.onGoingTrips;
            // Without ongoing trips the header is drawn in white
            if (onGoingTrips == null || onGoingTrips.size() == 0) {
                ((TextView) itemView.findViewById(ResourceIds.titleTextView)).setTextColor(Color.WHITE);
                ((TextView) itemView.findViewById(ResourceIds.detailTextView)).setTextColor(Color.WHITE);
                ((ImageView) itemView.findViewById(ResourceIds.comingTripImageView))
                        .setImageResource(R.drawable.ic_chevron_left_white);
            }
            ((TextView) itemView.findViewById(ResourceIds.detailTextView)).setOnClickListener(new ManageClickListener(item, onClick));
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent, int viewType) {
        View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_main_header, parent, false);
        if (viewType == ONGOINGTRIP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ongoing_trip_layout, parent, false);
            return new OnGoingTripHolder(view);
        }
        if (viewType == COMINGTRIP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coming_inner_trip, parent, false);
            return new ComingTripHolder(view);
        }
        return new HeaderHolder(headerView);
    }
    
    public static final class HeaderHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        
        public HeaderHolder(@org.jetbrains.annotations.NotNull()
        android.view.View itemView) {
            super(itemView);
        }
    }
    
    public static final class OnGoingTripHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        
        public OnGoingTripHolder(@org.jetbrains.annotations.NotNull()
        android.view.View itemView) {
            super(itemView);
        }
    }
    
    public static final class ComingTripHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        
        public ComingTripHolder(@org.jetbrains.annotations.NotNull()
        android.view.View itemView) {
            super(itemView);
        }
        
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String formatDate(@org.jetbrains.annotations.Nullable()
        java.lang.Long time) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yy");
            Date date;
            if (time != null) {
                date = new Date(time.longValue());
            } else {
                date = null;
            }
            if (date == null) {
                return "";
            }
            return simpleDateFormat.format(date);
        }
    }
}
