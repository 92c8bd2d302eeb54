/*
 * Resolves ViewModel creation extras lazily, falling back step by step until it reaches an empty
 * set.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when no producer is given, and owners without default
     * factories give Empty.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.value.let { storeOwner ->
        (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    } ?: CreationExtras.Empty
}
