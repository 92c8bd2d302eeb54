/*
 * Supplies view-model creation extras from the first available source: the explicit provider if
 * present, then the owner's default extras when it has a default factory, then
 * CreationExtras.Empty. The owner is resolved only without a provider.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProvider: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelCreationExtras()
            ?: CreationExtras.Empty
    }

}
