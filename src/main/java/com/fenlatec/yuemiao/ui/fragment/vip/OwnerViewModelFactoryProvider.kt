/*
 * Picks a ViewModel factory for a lazily resolved owner: the owner's own default factory when it
 * has one, otherwise the fragment's default factory.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner on the first invoke.
        val factoryPromise = owner.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
        return factoryPromise
    }
}
