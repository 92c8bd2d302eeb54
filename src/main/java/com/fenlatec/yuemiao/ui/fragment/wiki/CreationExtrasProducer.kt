/*
 * Supplies CreationExtras for a ViewModel lookup. The caller's producer wins when it returns
 * non-null. Otherwise it uses the lazily resolved owner's default extras, or CreationExtras.Empty
 * when the owner has no default factory.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
