/*
 * Status values that onTouchScreenAction reports for a touch event.
 */
package tech.zaltedor.security.appguard.enum_

enum class ScreensStatus {
    PERMISSION_DENIED, UNSECURE, SECURE
}
