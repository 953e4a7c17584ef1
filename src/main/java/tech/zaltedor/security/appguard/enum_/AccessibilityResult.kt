/*
 * Result codes passed to callbacks registered through AinuAppGuard.onAccessibilityAction.
 */
package tech.zaltedor.security.appguard.enum_

enum class AccessibilityResult {
    PERMISSION_DENIED, DISABLE, NOT_MATCH, MATCH, SYSTEM
}
