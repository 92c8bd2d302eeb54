package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts the produced owner to a view model store owner.
 */
class OwnerSupplier(private val provider: (() -> Any)) : (() -> ViewModelStoreOwner) {
    /**
     * Unchecked cast that throws ClassCastException if the provider returns a non-owner.
     */
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
