/*
 * Picks the extras in this order: the provider's result, then the owner's default extras when it
 * has a default factory, and CreationExtras.Empty otherwise. The owner is resolved only when no
 * provider is given.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasGetter(
    private val extrasProvider: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
