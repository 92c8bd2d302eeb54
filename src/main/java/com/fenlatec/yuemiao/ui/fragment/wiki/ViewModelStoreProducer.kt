/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner first when invoke
 * is called.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }

}
