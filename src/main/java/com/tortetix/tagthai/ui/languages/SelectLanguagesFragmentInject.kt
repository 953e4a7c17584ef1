package com.tortetix.tagthai.ui.languages

import android.content.ComponentCallbacks
import com.tortetix.tagthai.util.PreferenceUtil
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

// Resolves PreferenceUtil from Koin when the lazy delegate is first read.
internal class SelectLanguagesFragmentInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: String,
    private val scope: Scope?,
    private val parameters: ParameterDefinition
) : Lambda<PreferenceUtil>(0), () -> PreferenceUtil {

    override fun invoke(): PreferenceUtil {
        // Runs only when sharedPreferencesUtil is first read. The lazy delegate then caches the
        // PreferenceUtil, so later reads skip the Koin lookup.
        return this.callbacks.get<PreferenceUtil>(this.qualifier, this.scope, this.parameters)
    }
}
