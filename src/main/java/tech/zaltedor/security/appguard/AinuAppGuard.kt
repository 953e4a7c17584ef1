/*
 * Singleton entry point that hands every feature call to an AinuAppGuardCore built during setup.
 * setup must run first: core is lateinit, so calling any other method earlier throws
 * UninitializedPropertyAccessException. setup passes its listener to the core, then asks the core
 * to check the license and then to load the configuration, in that order.
 */
package tech.zaltedor.security.appguard

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import androidx.annotation.Keep
import java.util.ArrayList
import tech.zaltedor.security.appguard.enum_.AccessibilityResult
import tech.zaltedor.security.appguard.enum_.CaptureStatus
import tech.zaltedor.security.appguard.enum_.DeviceStatus
import tech.zaltedor.security.appguard.enum_.RemoteControlStatus
import tech.zaltedor.security.appguard.enum_.ScreensStatus
import tech.zaltedor.security.appguard.model.AccessibilityResultModel

object AinuAppGuard {

    var version: String = "2.17.4"

    interface LicenseAppGuard {
        fun onSuccess()
        fun onFailure(error: ConfigurationException)
    }

    private var isAppGuardReady = false
    private lateinit var listener: LicenseAppGuard
    private lateinit var core: AinuAppGuardCore

    /**
     * Refers to this same object.
     */
    val instance: AinuAppGuard = this

    /**
     * Runs once per process. After a successful run, later calls return at once and their listener
     * is ignored. If verifyLicense or loadConfigAndInit throws, isAppGuardReady stays false, so a
     * later call builds a fresh core and tries again.
     */
    fun setup(context: Context, listener: LicenseAppGuard) {

        if (isAppGuardReady) {
            return
        }

        this.listener = listener
        this.core = AinuAppGuardCore(this.listener)

        core.verifyLicense(context)

        core.loadConfigAndInit(context)

        isAppGuardReady = true

    }

    fun onObsoleteOSAction(callback: (DeviceStatus) -> Unit) {
        core.onObsoleteOSAction(callback)
    }

    fun onCaptureScreenAction(captureCallback: (CaptureStatus) -> Unit) {
        core.onCaptureScreenAction(captureCallback)
    }

    fun secureOnStop(activity: Activity) {
        core.secureOnStop(activity)
    }

    /**
     * The connectivity queries return the core's answer directly instead of going through a
     * callback.
     */
    fun isOffline(): Boolean {
        return core.isOffline()
    }

    fun isVPNConnected(): Boolean {
        return core.isVPNConnected()
    }

    fun isWifiConnected(): Boolean {
        return core.isWifiConnected()
    }

    fun isCellularConnected(): Boolean {
        return core.isCellularConnected()
    }

    fun isEthernetConnected(): Boolean {
        return core.isEthernetConnected()
    }

    @Keep
    fun enableTapJacking() {
        core.enableTapJacking()
    }

    @Keep
    fun onTouchScreenAction(event: MotionEvent, callback: (ScreensStatus) -> Unit) {
        core.onTouchScreenAction(event, callback)
    }

    /**
     * The callback gets a result code together with a list of AccessibilityResultModel entries.
     */
    fun onAccessibilityAction(callback: (AccessibilityResult, ArrayList<AccessibilityResultModel>) -> Unit) {
        core.onAccessibilityAction(callback)
    }

    fun onRemoteControlAction(callback: (RemoteControlStatus) -> Unit) {
        core.onRemoteControlAction(callback)
    }

    fun bindActivity(activity: Activity) {
        core.bindActivity(activity)
    }

}
