package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras from the given producer, falling back to the owner's defaults or empty extras.
 */
class OwnerExtrasSupplier(
    private val extrasProvider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
    /**
     * Order of fallback: explicit provider, then the owner's defaults if it has them, then Empty.
     * The lazy owner is read only when the provider is null.
     */
    override fun invoke(): CreationExtras = extrasProvider?.invoke() ?: (
        owner.value as? HasDefaultViewModelProviderFactory
        )?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
