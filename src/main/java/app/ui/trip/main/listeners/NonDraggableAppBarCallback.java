/*
 * Stops the app bar from being dragged by answering false for any non-null layout; a null layout
 * throws.
 */
package app.ui.trip.main.listeners;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class NonDraggableAppBarCallback extends AppBarLayout.Behavior.DragCallback {
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        if (appBarLayout != null) {
            return false;
        }
        Intrinsics.throwNpe("appBarLayout");
        throw null;
    }
}
