/*
 * Wraps a ViewModelStoreOwner producer as a function object and calls it afresh on each invoke.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = producer()
}
