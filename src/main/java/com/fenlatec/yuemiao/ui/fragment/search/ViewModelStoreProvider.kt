/*
 * Supplies the ViewModelStore of a lazily resolved owner, forcing that owner only when invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
