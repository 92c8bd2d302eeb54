/*
 * Supplies the CreationExtras for a view-model lookup, preferring what the optional producer
 * returns and otherwise using the hosting activity's defaults.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * requireActivity throws when the fragment is detached, so this call is only valid while it is
     * attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
