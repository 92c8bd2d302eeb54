/*
 * Supplies CreationExtras for a lazily resolved ViewModel owner. An explicit producer wins.
 * Otherwise it uses the owner's default extras when the owner has a default factory, and the empty
 * extras as a last resort.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
