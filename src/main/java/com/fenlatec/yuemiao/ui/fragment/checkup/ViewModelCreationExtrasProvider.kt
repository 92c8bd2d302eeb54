/*
 * Picks creation extras for a view model: the producer's result, else the owner's defaults, else
 * Empty.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelStoreOwner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * The owner is resolved only when no producer is given, and owners lacking a default factory
     * yield Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (viewModelStoreOwner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
