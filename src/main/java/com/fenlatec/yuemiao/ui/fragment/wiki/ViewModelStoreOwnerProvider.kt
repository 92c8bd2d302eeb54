/*
 * Delegates to the supplied producer on every call, so the owner is resolved lazily.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}
