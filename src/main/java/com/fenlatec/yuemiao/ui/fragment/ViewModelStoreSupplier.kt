/*
 * Resolves ownerLazy on first use, then returns that same owner's viewModelStore on every call.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
