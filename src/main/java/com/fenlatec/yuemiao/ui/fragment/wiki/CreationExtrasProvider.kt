/*
 * Returns the producer's CreationExtras when one is given, otherwise the host activity's default
 * creation extras. requireActivity throws if the fragment is detached.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
