/*
 * Calls the given producer on every invoke, so each call may return a different owner.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = producer.invoke()
}
