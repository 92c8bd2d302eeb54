/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the owner on the first
 * invoke.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
