/*
 * Supplies the ViewModelStore of a lazily resolved owner, and the owner is first created when
 * invoke is called, not at construction.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

internal class OwnerViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
