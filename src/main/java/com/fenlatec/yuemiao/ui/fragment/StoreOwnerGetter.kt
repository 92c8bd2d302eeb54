/*
 * Forwards every call to ownerProvider without caching, so each repeat call runs the provider
 * again.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerGetter(private val ownerProvider: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke()
    }
}
