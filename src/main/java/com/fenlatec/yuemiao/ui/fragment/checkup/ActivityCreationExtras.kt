/*
 * Supplies ViewModel creation extras from the given producer when one is supplied, and otherwise
 * falls back to the host activity's default extras.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
