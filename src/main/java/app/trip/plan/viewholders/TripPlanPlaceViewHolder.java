/*
 * Fills a recycled trip-list row for a place item: the first gallery image, name, address, price
 * and time range. The image view is first reset by clearing any Glide request and showing the
 * placeholder, and only then is the new image loaded. The passed-item overlay and the top and
 * bottom connector lines follow the same position and passed rules as the flight row. No click
 * handlers are set here, so the onClick argument is unused.
 */
package app.trip.plan.viewholders;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.ImageGallery;
import com.tortetix.tagthai.model.businessmodel.TripContent;
import com.tortetix.tagthai.ui.trip.plan.adapters.TripPlanAction;

import java.util.List;

import app.nav.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.core.content.res.ResourcesCompat;

import kotlin.text.StringsKt;

public final class TripPlanPlaceViewHolder extends TripViewHolder {


    public TripPlanPlaceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(TripContent tripContent, int position, int tripSize, Function2<? super TripContent, ? super TripPlanAction, Unit> onClick) {
        View view = this.itemView;
        List<ImageGallery> images = tripContent.galleries;
        ImageView recycledPlaceImage = (ImageView) view.findViewById(ResourceIds.placeImage);
        // Clearing cancels any load still running for an earlier item, so a late result cannot
        // land in this row after it is rebound.
        Glide.with(recycledPlaceImage).clear(recycledPlaceImage);
        recycledPlaceImage.setImageResource(R.drawable.placeholder_explore);
        // With a null or empty gallery, a null first entry, or a null URL, no load starts and the
        // ImageView shows the placeholder.
        if (images != null && !images.isEmpty()) {
            // Only the first gallery entry is used for the row image.
            ImageGallery imageGallery = images.get(0);
            if (imageGallery != null) {
                String imageUrl = imageGallery.url;
                if (imageUrl != null) {
                    // This looks up the same view as recycledPlaceImage, which was already cleared
                    // above.
                    ImageView placeImage = (ImageView) view.findViewById(ResourceIds.placeImage);
                    // A blank image URL falls back to the placeholder drawable
                    RequestBuilder request = Glide.with(placeImage).load(StringsKt.isBlank(imageUrl) ? Integer.valueOf(R.drawable.placeholder_explore) : imageUrl);
                    RequestOptions options = new RequestOptions();
                    // The disk cache keeps the fetched source data. The error, placeholder and
                    // fallback all use the placeholder drawable.
                    options.diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.placeholder_explore).placeholder(R.drawable.placeholder_explore).fallback(
                            R.drawable.placeholder_explore);
                    request.apply(options).into(placeImage);
                }
            }
        }

        TextView placeNameTextView = (TextView) view.findViewById(ResourceIds.placeNameTextView);
        placeNameTextView.setText(tripContent.placeName);

        TextView locationTextView = (TextView) view.findViewById(ResourceIds.locationTextView);
        locationTextView.setText(tripContent.placeAddress);

        TextView priceTextView = (TextView) view.findViewById(ResourceIds.priceTextView);
        // String.valueOf renders the price in its default text form, with no currency symbol or
        // number formatting added.
        priceTextView.setText(String.valueOf(tripContent.price));

        TextView startEndTimeTextView = (TextView) view.findViewById(ResourceIds.startEndTimeTextView);
        // A null start or end time appears as "null" in the joined text.
        startEndTimeTextView.setText(tripContent.startTime + " - " + tripContent.endTime);

        // Passed items get the transparent_filter overlay and other items have it removed; both
        // steps apply only from API 23 (M).
        if (tripContent.passed) {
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

        // Position 0 hides the top line, and position tripSize - 1 hides the bottom line below. A
        // one-item trip hides both.
        if (position == 0) {
            View topLine = view.findViewById(ResourceIds.topLine);
            topLine.setVisibility(View.GONE);
        } else {
            View topLine = view.findViewById(ResourceIds.topLine);
            topLine.setVisibility(View.VISIBLE);
        }
        if (position + 1 == tripSize) {
            View bottomLine = view.findViewById(ResourceIds.bottomLine);
            bottomLine.setVisibility(View.GONE);
        } else {
            View bottomLine = view.findViewById(ResourceIds.bottomLine);
            bottomLine.setVisibility(View.VISIBLE);
        }
    }
}
