package shared.util;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

/**
 * The small steps the flight navigation arguments and the flight result list share: argument
 * lookup, messages, image requests and row inflation.
 */
public final class Helpers {
    private Helpers() {
    }

    /** Whether the bundle (read with the class's loader) holds the key. */
    public static boolean hasArgument(Class<?> argsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static String typeMessage(Class<?> type, StringBuilder builder, String message) {
        return builder.append(type.getName()).append(message).toString();
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /** An empty builder for the text of a view the row must have. */
    public static StringBuilder newBuilder(TextView view, String name) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        return new StringBuilder();
    }

    public static RequestBuilder<Drawable> requestImage(ImageView view, Object model) {
        return Glide.with(view).load(model);
    }

    public static RequestOptions applyImageOptions(RequestOptions options, DiskCacheStrategy strategy, int placeholder, int error, int fallback) {
        return options.diskCacheStrategy(strategy).placeholder(placeholder).error(error).fallback(fallback);
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach, String message) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
        Intrinsics.checkNotNullExpressionValue(view, message);
        return view;
    }
}
