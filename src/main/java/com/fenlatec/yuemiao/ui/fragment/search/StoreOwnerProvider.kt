/*
 * Adapts a store-owner producer to a class, calling it afresh on every invoke with no caching.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
