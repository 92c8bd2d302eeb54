/*
 * Supplies CreationExtras for creating a view model. It prefers the given provider and otherwise
 * uses the owner's default extras, or CreationExtras.Empty.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val provider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is only read when provider is null or returns null.
        provider?.invoke()?.let { return it }
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras ?: CreationExtras.Empty
        else
            CreationExtras.Empty
    }
}
