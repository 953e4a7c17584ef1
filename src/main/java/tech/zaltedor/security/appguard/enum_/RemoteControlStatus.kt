/*
 * Status values delivered to the callback from onRemoteControlAction.
 */
package tech.zaltedor.security.appguard.enum_

enum class RemoteControlStatus {
    PERMISSION_DENIED, SECURE, UNSECURE
}
