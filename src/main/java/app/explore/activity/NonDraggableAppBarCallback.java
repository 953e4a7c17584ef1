/*
 * Drag callback for an AppBarLayout behavior that always refuses dragging. Touches on the app bar
 * itself therefore cannot scroll or collapse it.
 */
package app.explore.activity;

import com.google.android.material.appbar.AppBarLayout;

public final class NonDraggableAppBarCallback extends AppBarLayout.Behavior.DragCallback {
    @java.lang.Override()
    public boolean canDrag(@org.jetbrains.annotations.NotNull()
    com.google.android.material.appbar.AppBarLayout appBarLayout) {
        return false;
    }
    
    public NonDraggableAppBarCallback() {
        super();
    }
}
