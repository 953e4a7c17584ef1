package outline;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Inflating, string building and image loading shared by the add-activity list (a compiler outline). */
public final class Outlines {
    private Outlines() {
    }

    /** Inflates the layout in the parent's context; message names the result for the null check. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach, String message) {
        return app.support.Outlines.inflate(parent, layout, root, attach, message);
    }

    /** A new builder for the text of the view, which must have been found (name: its view id). */
    public static StringBuilder newStringBuilder(TextView view, String name) {
        return OutlineSupport.newCheckedBuilder(view, name);
    }

    /** Glide's request for the model (a URL, or a drawable id), bound to the view's lifecycle. */
    public static RequestBuilder<Drawable> load(ImageView imageView, Object model) {
        return OutlineSupport.loadImage(imageView, model);
    }

    /** The cache strategy and the drawables shown on error, while loading and for a null model. */
    public static void applyImageOptions(RequestOptions options, DiskCacheStrategy strategy, int error, int placeholder, int fallback) {
        OutlineSupport.applyPlaceholders(options, strategy, error, placeholder, fallback);
    }
}
