/*
 * Chooses the ViewModelProvider.Factory for a view model scoped to a lazily resolved owner.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(val fragment: Fragment, val viewModel: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading viewModel.value resolves the lazy owner; its default factory is used when it
        // implements HasDefaultViewModelProviderFactory, and otherwise the fragment's factory is
        // used.
        return (viewModel.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
