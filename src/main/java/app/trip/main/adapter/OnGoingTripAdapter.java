/*
 * Binds each ongoing trip to a card inflated from item_ongoing_trip, showing its image, its title
 * and a label made of the localized day word plus trip.index. The image load takes Glide
 * RequestOptions and falls back to a placeholder drawable. Rows are read straight from the trips
 * list the caller passed, so the caller has to notify the adapter after changing it. Each bind
 * attaches a new click listener that carries that row's trip and the callback.
 */
package app.trip.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageRequests;
import app.nav.ResourceIds;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.servicemodel.ResponseOnGoingTrip;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The trips going on today, as cards in a row: picture, title and today's day of the trip. A tap
 * opens the trip at that day (callback: trip id, day).
 */
public final class OnGoingTripAdapter extends RecyclerView.Adapter<OnGoingTripAdapter.OnGoingTripViewHolder> {
    /**
     * Kept as the same list object the constructor received, not a copy.
     */
    public final ArrayList<ResponseOnGoingTrip> trips;
    public final Function2<String, Integer, Unit> callback;

    public OnGoingTripAdapter(ArrayList<ResponseOnGoingTrip> trips, Function2<? super String, ? super Integer, Unit> callback) {
        this.trips = trips;
        // Unchecked cast that only narrows the wildcard type parameters for storage; it does no
        // runtime check.
        this.callback = (Function2<String, Integer, Unit>) callback;
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    @Override
    public OnGoingTripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params resolve against it.
        return new OnGoingTripViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ongoing_trip, parent, false));
    }

    @Override
    public void onBindViewHolder(OnGoingTripViewHolder holder, int position) {
        ResponseOnGoingTrip trip = trips.get(position);
        View itemView = holder.itemView;
        ImageView imageView = (ImageView) itemView.findViewById(ResourceIds.onGoingTripImageView);
        String imageUrl = trip.imageUrl;
        RequestOptions options = new RequestOptions();
        ImageRequests.applyPlaceholders(options, DiskCacheStrategy.DATA, R.drawable.placeholder_explore, R.drawable.placeholder_explore,
                R.drawable.placeholder_explore);
        // Example: a null or whitespace-only URL such as " " loads the placeholder_explore
        // resource id instead of a URL.
        ImageRequests.load(imageView, imageUrl == null || StringsKt.isBlank(imageUrl) ? Integer.valueOf(R.drawable.placeholder_explore) : imageUrl)
                .apply(options).into(imageView);
        ((TextView) itemView.findViewById(ResourceIds.titleTextView)).setText(trip.title);
        ((TextView) itemView.findViewById(ResourceIds.dayTripTextView))
                .setText(itemView.getContext().getString(R.string.day) + " " + trip.index);
        // A new listener on every bind, so a recycled card never keeps the trip it showed before.
        itemView.setOnClickListener(new OnGoingTripClickListener(trip, callback));
    }

    public static final class OnGoingTripViewHolder extends RecyclerView.ViewHolder {
        public OnGoingTripViewHolder(View itemView) {
            super(itemView);
        }
    }
}
