/*
 * Chooses a ViewModel factory at call time: the store owner's default factory when it offers one,
 * otherwise the fragment's own default.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Reading the lazy owner here means its producer first runs on the first invoke.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        owner.value.let { storeOwner ->
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
}
