/*
 * Fills one place row of a trip timeline from a TripContent: name, address, price, opening hours,
 * travel time, banner image, HTML description and tag chips. bind runs for each position the list
 * shows, so every field it touches is set on both branches, and the tag container is emptied
 * before it is refilled, leaving nothing from an item bound earlier. position and size only decide
 * whether the connector lines above and below the row show. onClick fires with this item only from
 * a tap on the gallery image.
 */
package app.trip.template.viewholders;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.nav.ResourceIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.BusinessHours;
import com.tortetix.tagthai.model.businessmodel.ImageGallery;
import com.tortetix.tagthai.model.businessmodel.SlugModel;
import com.tortetix.tagthai.model.businessmodel.TripContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PlaceViewHolder extends TripViewHolder {
    public PlaceViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(TripContent tripContent, int position, int size, Function1<? super TripContent, Unit> onClick) {
        View view = this.itemView;
        TextView titleTextView = (TextView) view.findViewById(ResourceIds.titleTextView);
        titleTextView.setText(tripContent.placeName);
        TextView locationTextView = (TextView) view.findViewById(ResourceIds.locationTextView);
        locationTextView.setText(tripContent.placeAddress);
        TextView priceTextView = (TextView) view.findViewById(ResourceIds.priceTextView);
        priceTextView.setText(String.valueOf(tripContent.price));
        if (tripContent.businessHours != null && !tripContent.businessHours.isEmpty()) {
            List<BusinessHours> businessHours = tripContent.businessHours;
            if (businessHours == null) {
                throw new NullPointerException();
            }
            // One line per opening-hours entry: "<day> <open> - <close>"
            String hoursText = "";
            for (BusinessHours hours : businessHours) {
                // A separator is added only once text exists, so there is no leading newline;
                // entries Mon 09:00 18:00 and Tue 10:00 17:00 give "Mon 09:00 - 18:00\nTue 10:00 -
                // 17:00".
                if (!hoursText.equals("")) {
                    hoursText = hoursText + "\n";
                }
                StringBuilder sb = new StringBuilder();
                sb.append(hoursText);
                sb.append(hours.day);
                sb.append(' ');
                sb.append(hours.openTime);
                sb.append(" - ");
                sb.append(hours.closeTime);
                hoursText = sb.toString();
            }
            TextView timeTextView = (TextView) view.findViewById(ResourceIds.timeTextView);
            timeTextView.setText(hoursText);
        } else {
            // Clears the field when there are no hours, so a reused row does not keep the previous
            // item's schedule.
            TextView timeTextView = (TextView) view.findViewById(ResourceIds.timeTextView);
            timeTextView.setText("");
        }
        TextView travelTimeTextView = (TextView) view.findViewById(ResourceIds.travelTimeTextView);
        travelTimeTextView.setText(tripContent.travel_time);
        ImageView bannerImageView = (ImageView) view.findViewById(ResourceIds.bannerImageView);
        List<ImageGallery> galleries = tripContent.galleries;
        if (galleries == null) {
            throw new NullPointerException();
        }
        // Only the first gallery entry becomes the banner, and its url must be non-null.
        String url = galleries.get(0).url;
        if (url == null) {
            throw new NullPointerException();
        }
        // A blank url loads the placeholder drawable directly instead of requesting an empty
        // address.
        RequestBuilder<Drawable> requestBuilder = Glide.with(bannerImageView)
                .load(StringsKt.isBlank(url) ? Integer.valueOf(R.drawable.placeholder_explore) : url);
        RequestOptions requestOptions = new RequestOptions();
        // The same drawable shows while loading, on failure and for a null model; DATA keeps the
        // downloaded source bytes in the disk cache.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.placeholder_explore).placeholder(R.drawable.placeholder_explore).fallback(R.drawable.placeholder_explore);
        requestBuilder.apply(requestOptions).into(bannerImageView);
        // The Html.fromHtml overload that takes flags exists from API 24 on; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            TextView detailTextView = (TextView) view.findViewById(ResourceIds.detailTextView);
            detailTextView.setText(Html.fromHtml(tripContent.description, 63));
        } else {
            TextView detailTextView = (TextView) view.findViewById(ResourceIds.detailTextView);
            detailTextView.setText(Html.fromHtml(tripContent.description));
        }
        ((ImageView) view.findViewById(ResourceIds.galleryImage)).setOnClickListener(v -> onClick.invoke(tripContent));
        // The first row hides its top line and every other row shows it.
        if (position == 0) {
            View topLine = view.findViewById(ResourceIds.topLine);
            topLine.setVisibility(View.GONE);
        } else {
            View topLine = view.findViewById(ResourceIds.topLine);
            topLine.setVisibility(View.VISIBLE);
        }
        // With size 3, position 2 gives 2 + 1 == 3, so the last row hides its bottom line while
        // earlier rows show it.
        if (position + 1 == size) {
            View bottomLine = view.findViewById(ResourceIds.bottomLine);
            bottomLine.setVisibility(View.GONE);
        } else {
            View bottomLine = view.findViewById(ResourceIds.bottomLine);
            bottomLine.setVisibility(View.VISIBLE);
        }
        // The container is emptied even when tags is null, so chips from the previous binding
        // never pile up on a reused row.
        List<SlugModel> tags = tripContent.tags;
        ((FlexboxLayout) view.findViewById(ResourceIds.tagFlexboxLayout)).removeAllViews();
        if (tags != null) {
            for (SlugModel slugModel : tags) {
                View itemView = this.itemView;
                // Inflated with attachToRoot false so the parent's layout params are applied, then
                // added explicitly below.
                View itemTag = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_tag, (FlexboxLayout) view.findViewById(ResourceIds.tagFlexboxLayout), false);
                TextView tagTitleTextView = (TextView) itemTag.findViewById(ResourceIds.titleTextView);
                tagTitleTextView.setText(slugModel.display);
                ((FlexboxLayout) view.findViewById(ResourceIds.tagFlexboxLayout)).addView(itemTag);
            }
        }
    }
}
