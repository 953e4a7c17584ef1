/*
 * One entry in the list passed to onAccessibilityAction callbacks, compared by value.
 */
package tech.zaltedor.security.appguard.model

data class AccessibilityResultModel(val type: String, val appName: String, val packageName: String)
