/*
 * Answers Flutter method-channel calls for MainActivity, with one instance per channel chosen by
 * Kind. The integrity kind fetches a Play Integrity token off the main thread, the screen-guard
 * kind switches protections on the activity, and the main kind hands the activity's intent to
 * AppsFlyer deep linking. Every branch replies through result, and unknown method names get
 * notImplemented.
 */
package app.security

import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.tortetix.tagthai.MainActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.zaltedor.security.appguard.AinuAppGuard

/**
 * ครอบคลุม MethodCallHandler ทั้ง 3 ตัวของ MainActivity:
 *  - "getIntegrityToken"
 *  - "enableScreenGuard", "disableScreenGuard"
 *  - "performOnDeepLinking"
 */
internal class PluginMethodHandler(private val activity: MainActivity, private val kind: Kind) : MethodChannel.MethodCallHandler {

    /**
     * Selects which method names this instance accepts; calls meant for another kind fall through
     * to notImplemented.
     */
    enum class Kind { PLAY_INTEGRITY, SCREEN_GUARD, MAIN }

    @Suppress("UNCHECKED_CAST")
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (kind) {
            Kind.PLAY_INTEGRITY -> {
                if (call.method == "getIntegrityToken") {
                    // A missing nonce becomes an empty string, which is still sent in the token
                    // request.
                    val nonce = call.argument<String>("nonce") ?: ""
                    val integrityTokenClient = IntegrityTokenClient(activity)
                    // The request runs on the IO dispatcher, but result is answered only after
                    // switching to Main, since Flutter expects replies on the platform thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val token = integrityTokenClient.fetchToken(nonce)
                            withContext(Dispatchers.Main) { result.success(token) }
                        } catch (e: Exception) {
                            // Any exception, including the task failure rethrown by fetchToken,
                            // reaches Dart as GOOGLE_INTEGRITY_ERROR with its localized message.
                            withContext(Dispatchers.Main) { result.error("GOOGLE_INTEGRITY_ERROR", e.localizedMessage, null) }
                        }
                    }
                } else result.notImplemented()
            }

            Kind.SCREEN_GUARD -> {
                // Inside with(activity), startDetect, window, intent and originalWindowCallback
                // resolve against MainActivity.
                with (activity) {
                    when (call.method) {
                        "enableScreenGuard" -> {
                            startDetect()
                            result.success("Secure mode enabled")
                        }
                        "disableScreenGuard" -> {
                            Log.i("Logger", "stopDetect")
                            AinuAppGuard.getInstance().secureOnStop(this)
                            AinuAppGuard.enableTapJacking()
                            // Restore the window callback that was replaced by the touch guard
                            if (window.callback is TouchGuardCallback && originalWindowCallback != null) {
                                window.callback = originalWindowCallback
                                // Clearing the saved callback means a repeated disable call skips
                                // this restore.
                                originalWindowCallback = null
                            }
                            // Removing FLAG_SECURE allows screenshots and screen recording of the
                            // window again.
                            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
                            result.success("Secure mode disabled")
                        }
                        else -> result.notImplemented()
                    }
                }
            }

            Kind.MAIN -> {
                with (activity) {
                    when (call.method) {
                        "performOnDeepLinking" -> {
                            try {
                                val appsflyer = AppsFlyerLib.getInstance()
                                // Passes the activity's current intent; any exception here is
                                // returned to Dart as APPSFLYER_ERROR rather than escaping the
                                // handler.
                                appsflyer.performOnDeepLinking(intent, activity)
                                result.success(true)
                            } catch (e: Exception) {
                                result.error("APPSFLYER_ERROR", e.localizedMessage, null)
                            }
                        }

                        else -> result.notImplemented()
                    }
                }
            }
        }
    }
}
