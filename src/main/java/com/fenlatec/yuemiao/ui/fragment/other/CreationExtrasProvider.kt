/*
 * Yields the optional provider's creation extras, falling back to the activity's default extras
 * when there is no provider or it returns null.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val provider: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = provider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
