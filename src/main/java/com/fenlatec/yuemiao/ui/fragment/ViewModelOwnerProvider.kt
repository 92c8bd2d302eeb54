/*
 * Adapts an owner-producing lambda into a Function0; each invoke calls the producer again, with no
 * caching.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
  * Supplies the [ViewModelStoreOwner] produced by [ownerProducer].
  */
class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
