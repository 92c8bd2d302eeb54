/*
 * Supplies ViewModel creation extras from the given producer when one is set, otherwise the host
 * activity's default extras; requireActivity throws when the fragment is detached.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {

        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
