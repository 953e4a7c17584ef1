/*
 * Claims every touch event as handled by returning true, so a view using it never runs its own
 * touch handling. INSTANCE lets one stateless object serve many views.
 */
package app.explore.activity;

import android.view.MotionEvent;
import android.view.View;

// TouchListener which consumes every touch event
public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View v, @org.jetbrains.annotations.NotNull()
    MotionEvent event) {
        return true;
    }

    public ConsumeTouchListener() {
        super();
    }
}
