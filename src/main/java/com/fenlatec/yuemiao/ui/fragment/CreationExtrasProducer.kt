/*
 * Supplies CreationExtras for a ViewModel lookup. A caller-given producer wins when it returns a
 * value. Otherwise the owner's default extras are used, or CreationExtras.Empty when the owner has
 * no default factory.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val producer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        producer?.invoke()?.let { return it }
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
