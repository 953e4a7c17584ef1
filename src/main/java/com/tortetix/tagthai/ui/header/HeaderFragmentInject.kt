/*
 * Wraps a Koin lookup of ProfilePreferences in a no-argument function so that a lazy delegate can
 * put off resolving it. The host, qualifier, scope and parameters are captured at construction and
 * passed through unchanged.
 */
package com.tortetix.tagthai.ui.header

import android.content.ComponentCallbacks
import app.helper.ProfilePreferences
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

// Resolves ProfilePreferences from Koin when the lazy delegate is first read.
internal class HeaderFragmentInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: String,
    private val scope: Scope?,
    private val parameters: ParameterDefinition
) : Lambda<Any>(0), () -> Any {

    /**
     * The return type is Any, so callers must cast the result to ProfilePreferences.
     */
    override fun invoke(): Any {
        return this.callbacks.get<ProfilePreferences>(this.qualifier, this.scope, this.parameters)
    }
}
