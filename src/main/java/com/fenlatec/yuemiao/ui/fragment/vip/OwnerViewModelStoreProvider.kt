/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving it on the first invoke.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
