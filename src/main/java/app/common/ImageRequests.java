package app.common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** The image-loading steps the trip list's rows share (a compiler outline of Glide calls). */
public final class ImageRequests {
    private ImageRequests() {
    }

    /** Glide's request for the model (a URL, or a drawable id), bound to the view's lifecycle. */
    public static RequestBuilder<Drawable> load(ImageView imageView, Object model) {
        return Glide.with(imageView).load(model);
    }

    /** The cache strategy and the drawables shown on error, while loading and for a null model. */
    public static void applyPlaceholders(RequestOptions options, DiskCacheStrategy strategy, int error, int placeholder, int fallback) {
        options.diskCacheStrategy(strategy).error(error).placeholder(placeholder).fallback(fallback);
    }
}
