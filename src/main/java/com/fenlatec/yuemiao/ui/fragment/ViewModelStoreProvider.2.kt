/*
 * Resolves the lazy owner on each call and returns its ViewModelStore, where that owner's view
 * models are kept.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val viewModel: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModel.value.viewModelStore
    }

}
