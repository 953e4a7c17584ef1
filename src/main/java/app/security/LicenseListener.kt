/*
 * Receives the AinuAppGuard license check result: success logs the SDK version, while onFailure
 * takes no action.
 */
package app.security

import android.util.Log
import tech.zaltedor.security.appguard.AinuAppGuard
import tech.zaltedor.security.appguard.ConfigurationException

/**
 * License verification callback จาก AinuAppGuard-SDK
 */
internal class LicenseListener : AinuAppGuard.LicenseAppGuard {
    override fun onFailure(error: ConfigurationException) {
    }

    override fun onSuccess() {
        Log.e("Logger", "AinuAppGuard Version = ${AinuAppGuard.getVersion()}")
    }
}
