/*
 * Casts the wrapped provider's result to ViewModelStoreOwner; any other result throws
 * ClassCastException.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(private val provider: Function0<Any>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
