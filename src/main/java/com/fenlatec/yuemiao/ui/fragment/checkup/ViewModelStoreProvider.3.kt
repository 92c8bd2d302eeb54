/*
 * Gives the view-model store of the lazily resolved owner, which resolves that owner on the first
 * call.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
