/*
 * Supplies CreationExtras for ViewModel creation, preferring a caller-given producer and otherwise
 * using the host activity's defaults.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The fallback runs only when the producer is null, and requireActivity throws if the fragment
     * is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        fragment.requireActivity().defaultViewModelCreationExtras
    }
}
