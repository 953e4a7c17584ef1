package app.trip.plan.viewholders;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.f.a.i;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.ImageGallery;
import com.tortetix.tagthai.model.businessmodel.TripContent;
import com.tortetix.tagthai.ui.trip.plan.adapters.TripPlanAction;

import java.util.List;

import app.nav.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x.b.k.y_2;

import z.y.l;

/**
 * Binds a place row. Only the first gallery entry supplies the image.
 */
public final class TripPlanPlaceViewHolder extends TripViewHolder {


    public TripPlanPlaceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(TripContent tripContent, int position, int tripSize, Function2<? super TripContent, ? super TripPlanAction, Unit> onClick) {
        View view = this.itemView;
        List<ImageGallery> images = tripContent.w;
        // With a null or empty gallery, a null first entry, or a null URL, no load starts and the
        // ImageView is left as it was.
        if (images != null && !images.isEmpty()) {
            ImageGallery imageGallery = images.get(0);
            if (imageGallery != null) {
                String imageUrl = imageGallery.g;
                if (imageUrl != null) {
                    ImageView placeImage = (ImageView) view.findViewById(ResourceIds.placeImage);
                    // A blank image URL falls back to the placeholder drawable
                    i request = b.c.a.a.a.a(placeImage, l.c(imageUrl) ? Integer.valueOf(R.drawable.placeholder_explore) : imageUrl);
                    b.f.a.s.e options = new b.f.a.s.e();
                    b.c.a.a.a.a(options, b.f.a.o.i.i.c, R.drawable.placeholder_explore, R.drawable.placeholder_explore,
                            R.drawable.placeholder_explore);
                    request.a(options).a(placeImage);
                }
            }
        }

        TextView placeNameTextView = (TextView) view.findViewById(ResourceIds.placeNameTextView);
        placeNameTextView.setText(tripContent.g);

        TextView locationTextView = (TextView) view.findViewById(ResourceIds.locationTextView);
        locationTextView.setText(tripContent.k);

        TextView priceTextView = (TextView) view.findViewById(ResourceIds.priceTextView);
        // String.valueOf prints n as it is, without currency or number formatting.
        priceTextView.setText(String.valueOf(tripContent.n));

        TextView startEndTimeTextView = (TextView) view.findViewById(ResourceIds.startEndTimeTextView);
        startEndTimeTextView.setText(tripContent.s + " - " + tripContent.t);

        // The foreground is set or cleared on both branches because a recycled view keeps the
        // previous row's overlay.
        if (tripContent.p) {
            // View.setForeground exists from API 23 (M) on, so older devices never show the
            // overlay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ConstraintLayout mainContentLayout = (ConstraintLayout) view.findViewById(ResourceIds.mainContentLayout);
                mainContentLayout.setForeground(y_2.b(view.getResources(), R.color.transparent_filter, null));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ConstraintLayout mainContentLayout = (ConstraintLayout) view.findViewById(ResourceIds.mainContentLayout);
                mainContentLayout.setForeground(null);
            }
        }

        // The first row hides the top connector and the last hides the bottom one. A single-row
        // list (tripSize 1) hides both.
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
