/*
 * Supplies the ViewModelStore of the lazily resolved owner.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The first call triggers resolution of the lazy owner.
        return owner.value.viewModelStore
    }
}
