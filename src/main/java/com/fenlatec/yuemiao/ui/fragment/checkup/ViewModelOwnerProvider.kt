/*
 * Adapts a provider of any value into a ViewModelStoreOwner supplier.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProvider: () -> Any?,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // A null value, or one that is not a ViewModelStoreOwner, throws at this cast.
        return ownerProvider() as ViewModelStoreOwner
    }
}
