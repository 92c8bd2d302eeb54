/*
 * Supplies CreationExtras for a view model whose owner is resolved lazily, preferring an explicit
 * producer and falling back to the owner's defaults.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(val extrasProducer: Function0<CreationExtras?>?, val viewModel: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer's non-null result wins; if the producer is null or returns null, the
        // owner's default extras are used when it has a default factory, otherwise
        // CreationExtras.Empty.
        return extrasProducer?.invoke() ?:
        ((viewModel.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    }
}
