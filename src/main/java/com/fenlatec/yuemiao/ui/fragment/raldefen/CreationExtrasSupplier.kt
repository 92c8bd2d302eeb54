/*
 * Supplies CreationExtras when invoked: a non-null result from the optional producer wins,
 * otherwise the hosting activity's defaults are used, which needs an attached fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {

    public override fun invoke(): CreationExtras {
        val normalTatras = this.extrasProducer?.invoke()
        if (normalTatras != null) {
            return normalTatras
        }
        return this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
