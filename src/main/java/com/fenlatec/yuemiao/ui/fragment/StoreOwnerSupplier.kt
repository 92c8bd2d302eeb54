/*
 * Calls ownerProvider anew on each invocation and returns its owner; nothing is kept between
 * calls.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(private val ownerProvider: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke()
    }
}
