/*
 * Resolves view-model creation extras from the optional producer and falls back to the host
 * activity's defaults when it yields nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val creationExtras: CreationExtras? = extrasProducer?.invoke()
        // Covers both a missing producer and a producer that returned null.
        if (creationExtras == null) {
            return fragment.requireActivity().defaultViewModelCreationExtras
        }

        return creationExtras
    }
}
