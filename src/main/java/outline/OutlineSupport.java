package outline;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

/** String building and image loading shared by generated code and adapters (a compiler outline of StringBuilder and Glide calls). */
public final class OutlineSupport {
    private OutlineSupport() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndGet(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** A new builder for the text of the view, which must have been found (name: its view id). */
    public static StringBuilder newCheckedBuilder(TextView view, String name) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        return new StringBuilder();
    }

    /** Glide's request for the model (a URL, or a drawable id), bound to the view's lifecycle. */
    public static RequestBuilder<Drawable> loadImage(ImageView imageView, Object model) {
        return Glide.with(imageView).load(model);
    }

    /** The cache strategy and the drawables shown on error, while loading and for a null model. */
    public static void applyPlaceholders(RequestOptions options, DiskCacheStrategy strategy, int error, int placeholder, int fallback) {
        options.diskCacheStrategy(strategy).error(error).placeholder(placeholder).fallback(fallback);
    }
}
