package com.tortetix.tagthai.ui.languages

import android.content.ComponentCallbacks
import app.helper.PreferenceHelper
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

// Resolves PreferenceHelper from Koin when the lazy delegate is first read.
internal class SelectLanguagesFragmentInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: String,
    private val scope: Scope?,
    private val parameters: ParametersDefinition
) : Lambda<PreferenceHelper>(0), () -> PreferenceHelper {

    override fun invoke(): PreferenceHelper {
        // Runs only when sharedPreferencesUtil is first read. The lazy delegate then caches the
        // PreferenceHelper, so later reads skip the Koin lookup.
        return this.callbacks.get<PreferenceHelper>(null, this.parameters)
    }
}
