package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
  * The [CreationExtras] are the [owner's][owner] [CreationExtras] if [owner] derives
  * from [HasDefaultViewModelProviderFactory], otherwise they're
  * [empty][CreationExtras.Empty], unless overridden by the caller.
  */
class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * Order matters: caller extras first, then the owner's defaults, then Empty, so the result is
     * never null. The owner is resolved only without a producer.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
