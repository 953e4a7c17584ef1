/*
 * Acts as a one-argument callback whose constructor fieldName picks the branch: "obsoleteOS" reads
 * the argument as DeviceStatus, and any other name reads it as RemoteControlStatus stored under
 * "remoteControl".
 */
package app.security

import android.util.Log
import tech.zaltedor.security.appguard.enum_.DeviceStatus
import tech.zaltedor.security.appguard.enum_.RemoteControlStatus

/**
 * Logs an AinuAppGuard status and stores its name in the given map.
 */
internal class StatusLogger(private val fieldName: String, private val store: MutableMap<String, String>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (fieldName) {
            "obsoleteOS"    -> {
                val v = p1 as DeviceStatus
                Log.i("Logger", "onObsoleteOSAction = ${v.name}")
                store["obsoleteOS"] = v.name
            }
            else -> {
                // A null or wrongly typed argument makes this cast throw.
                val v = p1 as RemoteControlStatus
                Log.i("Logger", "onRemoteControlAction = ${v.name}")
                store["remoteControl"] = v.name
            }
        }
    }
}
