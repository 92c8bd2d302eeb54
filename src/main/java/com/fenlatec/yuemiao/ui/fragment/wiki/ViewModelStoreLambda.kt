/*
 * Returns the viewModelStore of the lazily held owner, which initializes the Lazy on the first
 * call.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }

}
