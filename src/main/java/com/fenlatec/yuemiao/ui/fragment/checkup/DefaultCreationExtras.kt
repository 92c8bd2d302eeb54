/*
 * Works like ActivityCreationExtras. The producer's extras are used when a producer is supplied,
 * and otherwise the host activity's default creation extras are used.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtras(
    val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
