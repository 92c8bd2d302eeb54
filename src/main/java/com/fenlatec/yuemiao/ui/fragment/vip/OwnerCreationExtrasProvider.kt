/*
 * Supplies creation extras: the producer's non-null result first, then the owner's defaults when
 * it has a default factory, else empty extras.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * The lazy owner is only resolved when the producer gives no extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: owner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
