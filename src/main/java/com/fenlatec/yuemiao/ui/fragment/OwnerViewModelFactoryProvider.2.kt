package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
  * The [ViewModelProvider.Factory] is either derived from the [owner] if it has a
  * [default factory][HasDefaultViewModelProviderFactory], or a [Fragment]'s default factory.
  */
class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Owners lacking HasDefaultViewModelProviderFactory fall back to the fragment's own default
     * factory, not the activity's. Reading owner.value resolves the lazy owner.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
