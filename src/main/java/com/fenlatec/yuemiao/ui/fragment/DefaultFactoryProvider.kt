/*
 * Resolves the lazy ViewModel owner and uses its default factory if it has one, falling back to
 * the fragment's own.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal fun Fragment.DefaultFactoryProvider(viewModelLazy: Lazy<*>): ViewModelProvider.Factory {
    val owner = viewModelLazy.value
    return if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelProviderFactory
    } else {
        this.defaultViewModelProviderFactory
    }
}
