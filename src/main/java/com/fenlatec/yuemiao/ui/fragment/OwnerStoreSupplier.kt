/*
 * Resolves the lazy owner on the first call and returns its view model store.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreSupplier(
    private val owner: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
