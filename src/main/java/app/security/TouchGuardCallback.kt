/*
 * Delegates every Window.Callback method to the wrapped one, except touches: each ACTION_UP goes
 * to AinuAppGuard, and its status is sent to Dart as "onTouchScreenAction".
 */
package app.security

import android.view.MotionEvent
import android.view.Window
import io.flutter.plugin.common.MethodChannel
import tech.zaltedor.security.appguard.AinuAppGuard

/**
 * Wrapper ของ Window.Callback เดิม เพื่อดักจับ touch events
 * แล้วส่งต่อให้ AinuAppGuard SDK
 */
internal class TouchGuardCallback(
    private val original: Window.Callback,
    private val ainuAppGuard: AinuAppGuard,
    private val channel: MethodChannel,
) : Window.Callback by original {

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            ainuAppGuard.onTouchScreenAction(event) { status ->
                channel.invokeMethod("onTouchScreenAction", status.toString())
            }
        }
        // The event is passed on whatever the guard reports, so touches are observed, not blocked.
        return original.dispatchTouchEvent(event)
    }
}
