/*
 * Returns the lazily resolved owner's ViewModelStore, and reading ownerLazy.value here computes
 * the owner if that has not happened yet.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
