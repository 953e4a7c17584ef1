/*
 * Status values delivered to the callback from onObsoleteOSAction.
 */
package tech.zaltedor.security.appguard.enum_

enum class DeviceStatus {
    PERMISSION_DENIED, SECURE, OBSOLETE
}
