/*
 * Provides a ViewModelStoreOwner that resolves to the host activity of the assigned fragment;
 * fragment must be set first, and a detached fragment throws.
 */
package com.tortetix.tagthai.ui.explore.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.TypeCastException

class ExploreFragmentSharedViewModelOwner : () -> ViewModelStoreOwner {
    lateinit var fragment: Fragment
    override fun invoke(): ViewModelStoreOwner = fragment.activity
        ?: throw TypeCastException("null cannot be cast to non-null type android.arch.lifecycle.ViewModelStoreOwner")
}
