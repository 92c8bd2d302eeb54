/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on the first call.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
