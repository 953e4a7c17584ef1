package app.trip.template.viewholders;

import kotlin.Metadata;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.nav.ResourceIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.text.StringsKt;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.Flight;
import com.tortetix.tagthai.model.businessmodel.ImageGallery;
import com.tortetix.tagthai.model.businessmodel.TripContent;

import java.util.List;


@Metadata(d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J4\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\n2\u0012\u0010\f\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\u00060\rH\u0016\u00a8\u0006\u000e"}, d2 = {"Lcom/tortetix/tagthai/ui/trip/template/viewholders/TripTemplateFlightViewHolder;", "Lcom/tortetix/tagthai/ui/trip/template/viewholders/TripViewHolder;", "itemView", "Landroid/view/View;", "(Landroid/view/View;)V", "bind", "", "tripContent", "Lcom/tortetix/tagthai/model/businessmodel/TripContent;", "position", "", "size", "onClick", "Lkotlin/Function1;", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class TripTemplateFlightViewHolder extends app.trip.template.viewholders.TripViewHolder {
    
    public TripTemplateFlightViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.View itemView) {
        super(itemView);
    }
    
    @java.lang.Override()
    public void bind(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.model.businessmodel.TripContent tripContent, int position, int size, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super com.tortetix.tagthai.model.businessmodel.TripContent, kotlin.Unit> onClick) {
        View itemView = this.itemView;
        TextView airportNameTextView = (TextView) itemView.findViewById(ResourceIds.airportNameTextView);
        airportNameTextView.setText(tripContent.title);
        TextView flightNameTextView = (TextView) itemView.findViewById(ResourceIds.flightNameTextView);
        List<Flight> flights = tripContent.flights;
        flightNameTextView.setText(flights.get(0).flightName);
        TextView timeTextView = (TextView) itemView.findViewById(ResourceIds.timeTextView);
        List<Flight> timeFlights = tripContent.flights;
        Double duration = timeFlights.get(0).duration;
        timeTextView.setText(String.valueOf(duration.doubleValue() / 60));
        TextView detailTextView = (TextView) itemView.findViewById(ResourceIds.detailTextView);
        detailTextView.setText(tripContent.detail);
        ImageView bannerImageView = (ImageView) itemView.findViewById(ResourceIds.bannerImageView);
        List<ImageGallery> images = tripContent.images;
        String bannerUrl = images.get(0).imageUrl;
        if (bannerUrl == null) {
            bannerUrl = "";
        }
        Object bannerSource = StringsKt.isBlank(bannerUrl) ? Integer.valueOf(R.drawable.placeholder_explore) : bannerUrl;
        RequestBuilder bannerRequest = Glide.with(bannerImageView).load(bannerSource);
        RequestOptions bannerOptions = new RequestOptions();
        bannerOptions.diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.placeholder_explore).placeholder(R.drawable.placeholder_explore).fallback(
                R.drawable.placeholder_explore);
        bannerRequest.apply(bannerOptions).into(bannerImageView);
        ImageView logoImageView = (ImageView) itemView.findViewById(ResourceIds.logoImageView);
        List<Flight> logoFlights = tripContent.flights;
        String logoUrl = logoFlights.get(0).logoUrl;
        if (logoUrl == null) {
            throw new NullPointerException();
        }
        Object logoSource = StringsKt.isBlank(logoUrl) ? Integer.valueOf(R.drawable.placeholder_explore) : logoUrl;
        RequestBuilder logoRequest = Glide.with(logoImageView).load(logoSource);
        RequestOptions logoOptions = new RequestOptions();
        logoOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        logoOptions.placeholder(R.drawable.placeholder_explore);
        logoOptions.error(R.drawable.placeholder_explore);
        logoOptions.fallback(R.drawable.placeholder_explore);
        logoOptions.centerCrop();
        logoRequest.apply(logoOptions).into(logoImageView);
        ((ImageView) itemView.findViewById(ResourceIds.galleryImage)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onClick.invoke(tripContent);
            }
        });
        // Hide the connecting lines at the first and last item of the list
        if (position == 0) {
            itemView.findViewById(ResourceIds.topLine).setVisibility(View.GONE);
        } else {
            itemView.findViewById(ResourceIds.topLine).setVisibility(View.VISIBLE);
        }
        if (position + 1 == size) {
            itemView.findViewById(ResourceIds.bottomLine).setVisibility(View.GONE);
        } else {
            itemView.findViewById(ResourceIds.bottomLine).setVisibility(View.VISIBLE);
        }
    }
}
