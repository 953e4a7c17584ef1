package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** Inflating and string building shared by the trip plan's list and directions (a compiler outline). */
public final class Outlines {
    private Outlines() {
    }

    /** Inflates the layout in the parent's context; message names the result for the null check. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach, String message) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
        Intrinsics.checkNotNullExpressionValue(view, message);
        return view;
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The class's name followed by the text. */
    public static String concatClassName(Class<?> type, StringBuilder builder, String text) {
        return builder.append(type.getName()).append(text).toString();
    }
}
