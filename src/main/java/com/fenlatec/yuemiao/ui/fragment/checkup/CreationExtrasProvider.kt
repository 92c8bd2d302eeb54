/*
 * Supplies CreationExtras for a ViewModel lookup by trying the caller's provider first, then the
 * owner's default extras, and finally CreationExtras.Empty.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null provider, or one that returns null, falls through to the fallback below.
        return extrasProvider?.invoke() ?: run {
            // The lazy owner is resolved only when the fallback is reached.
            val value = owner.value
            (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
