/*
 * Status values delivered to the screen-capture callback from onCaptureScreenAction.
 */
package tech.zaltedor.security.appguard.enum_

enum class CaptureStatus {
    PERMISSION_DENIED, SCREEN_RECORDING_STARTED, CAPTURED
}
