package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
  * The [ViewModelStore] is derived from the [owner].
  */
class OwnerViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    /**
     * owner.value resolves the lazy owner on first use, then reuses it.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
