/*
 * Fills the promotion detail screen from a loaded promotion and tracks the load with the progress
 * bar. On Success the first list element becomes the fragment's promotionModel, and the rest of
 * the branch reads from that field: the formatted end date, title, merchant, expiry text, HTML
 * detail, favorite icon, title and partner images loaded through Glide, and one inflated view per
 * tag. Failure and Progress only hide or show the bar; no error dialog is shown here.
 */
package app.market.observers;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.flexbox.FlexboxLayout;
import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.ImageGallery;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.businessmodel.PromotionModel;
import com.tortetix.tagthai.model.businessmodel.SlugModel;
import com.tortetix.tagthai.ui.market.main.fragments.MarketDetailPromotionFragment;

import app.nav.ResourceIds;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionDetailObserver<T> implements Observer
{
    public final MarketDetailPromotionFragment fragment;

    public PromotionDetailObserver(MarketDetailPromotionFragment marketDetailPromotionFragment) {
        fragment = marketDetailPromotionFragment;
    }

    @Override
    public void onChanged(Object value)
    {
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Outcome.Success)
        {
            // Success data must be a non-empty List whose first element is a PromotionModel; an
            // empty list throws IndexOutOfBoundsException, and later elements are ignored. Storing
            // the model on the fragment first lets every later step read the same model.
            fragment.promotionModel = (PromotionModel)((List)((Outcome.Success)outcome).data).get(0);
            MarketDetailPromotionFragment maketdetaillfragment = fragment;
            // Times are Numbers read as epoch milliseconds by Date(long); a null time leaves the
            // display string null.
            Number startTime = maketdetaillfragment.promotionModel.startTime;
            String endDate = null;
            String startDate;
            if (startTime != null)
            {
                long l = startTime.longValue();
                startDate = maketdetaillfragment.convertDateForDisplay(new Date(l));
            } else
            {
                startDate = null;
            }
            String.valueOf(startDate);
            Number endTime = maketdetaillfragment.promotionModel.endTime;
            if (endTime != null)
            {
                long l1 = endTime.longValue();
                endDate = maketdetaillfragment.convertDateForDisplay(new Date(l1));
            }
            // The fragment keeps endDate as text; with no endTime this is the string "null", but
            // the date view then keeps "No expire", so that text is not shown.
            maketdetaillfragment.endDate = String.valueOf(endDate);
            TextView textView = (TextView)maketdetaillfragment.findCachedView(ResourceIds.titleTextView);
            Intrinsics.checkExpressionValueIsNotNull(textView, "titleTextView");
            textView.setText(maketdetaillfragment.promotionModel.getTitle());
            textView = (TextView)maketdetaillfragment.findCachedView(ResourceIds.merchantNameTextView);
            Intrinsics.checkExpressionValueIsNotNull(textView, "merchantNameTextView");
            textView.setText(maketdetaillfragment.promotionModel.getMerchantName());
            textView = (TextView)maketdetaillfragment.findCachedView(ResourceIds.dateTextView);
            Intrinsics.checkExpressionValueIsNotNull(textView, "dateTextView");
            // The default label is written first and replaced only when endTime is present, e.g. a
            // set endTime shows "Until " followed by the formatted endDate.
            textView.setText((CharSequence)"No expire");
            if (maketdetaillfragment.promotionModel.endTime != null)
            {
                textView = (TextView)maketdetaillfragment.findCachedView(ResourceIds.dateTextView);
                Intrinsics.checkExpressionValueIsNotNull(textView, "dateTextView");
                textView.setText((new StringBuilder()).append("Until ").append(maketdetaillfragment.endDate).toString());
            }
            // The two-argument Html.fromHtml exists from API 24; older devices take the
            // single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= 24)
            {
                textView = (TextView)maketdetaillfragment.findCachedView(ResourceIds.detailTextView);
                Intrinsics.checkExpressionValueIsNotNull(textView, "detailTextView");
                textView.setText(Html.fromHtml(maketdetaillfragment.promotionModel.getDetail(), 63));
            } else
            {
                textView = (TextView)maketdetaillfragment.findCachedView(ResourceIds.detailTextView);
                Intrinsics.checkExpressionValueIsNotNull(textView, "detailTextView");
                textView.setText(Html.fromHtml(maketdetaillfragment.promotionModel.getDetail()));
            }
            // Only the saved icon is set; when isFavorite is false the image view keeps its
            // current drawable.
            if (maketdetaillfragment.isFavorite)
            {
                ((ImageView)maketdetaillfragment.findCachedView(ResourceIds.isFavoriteImageView)).setImageResource(R.drawable.ic_saved);
            }
            List<ImageGallery> imageGalleries = maketdetaillfragment.promotionModel.imageGalleries;
            // Only the first gallery entry is used, and only when it and its url are non-null;
            // otherwise the title image view is left as it was.
            if (imageGalleries != null && !imageGalleries.isEmpty())
            {
                ImageGallery gallery = imageGalleries.get(0);
                if (gallery != null)
                {
                    String s = gallery.url;
                    if (s != null)
                    {
                        ImageView imageView = (ImageView)maketdetaillfragment.findCachedView(ResourceIds.titleImageView);
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "titleImageView");
                        // blank image urls fall back to the placeholder
                        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageView).load(kotlin.text.StringsKt.isBlank(s) ? Integer.valueOf(R.drawable.placeholder_explore) : (Object)s);
                        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
                        // DATA caches the fetched source data on disk; the same placeholder
                        // drawable is shown while loading, on error and for a null model.
                        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).placeholder(R.drawable.placeholder_explore).error(R.drawable.placeholder_explore).fallback(
                                R.drawable.placeholder_explore);
                        request.apply(options).into(imageView);
                    }
                }
            }
            // The partner image uses the same Glide setup as the title image, so a blank string
            // also maps to the placeholder.
            String s1 = maketdetaillfragment.promotionModel.getPartnerImage();
            if (s1 != null)
            {
                ImageView imageView = (ImageView)maketdetaillfragment.findCachedView(ResourceIds.partnerImageView);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "partnerImageView");
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageView).load(kotlin.text.StringsKt.isBlank(s1) ? Integer.valueOf(R.drawable.placeholder_explore) : (Object)s1);
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
                options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).placeholder(R.drawable.placeholder_explore).error(R.drawable.placeholder_explore).fallback(
                        R.drawable.placeholder_explore);
                request.apply(options).into(imageView);
            }
            List<SlugModel> tags = maketdetaillfragment.promotionModel.getTags();
            if (tags != null)
            {
                for (SlugModel model : tags)
                {
                    // Passing the flexbox as parent with attachToRoot false gives the tag view the
                    // parent's layout params without attaching it, so the addView below adds it
                    // exactly once.
                    View view = LayoutInflater.from(maketdetaillfragment.getContext()).inflate(R.layout.item_tag, (FlexboxLayout)maketdetaillfragment.findCachedView(ResourceIds.tagFlexboxLayout), false);
                    Intrinsics.checkExpressionValueIsNotNull(view, "itemTag");
                    TextView textview = (TextView)view.findViewById(ResourceIds.titleTextView);
                    Intrinsics.checkExpressionValueIsNotNull(textview, "itemTag.titleTextView");
                    // Tag text is the SlugModel's toString result, or "null" for a null entry.
                    textview.setText(String.valueOf(model));
                    ((FlexboxLayout)maketdetaillfragment.findCachedView(ResourceIds.tagFlexboxLayout)).addView(view);
                }
            }
            // The bar is hidden last, so an exception anywhere earlier in this branch leaves it
            // visible.
            ProgressBar progressBar = (ProgressBar)fragment.findCachedView(ResourceIds.progressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
            progressBar.setVisibility(8);
        } else
        if (outcome instanceof Outcome.Failure)
        {
            // Failure only hides the bar; no message or dialog comes from this observer.
            ProgressBar progressBar = (ProgressBar)fragment.findCachedView(ResourceIds.progressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
            progressBar.setVisibility(8);
        } else
        if (outcome instanceof Outcome.Progress)
        {
            ProgressBar progressBar = (ProgressBar)fragment.findCachedView(ResourceIds.progressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
            progressBar.setVisibility(0);
        }
    }
}
