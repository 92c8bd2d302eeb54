/*
 * Supplies CreationExtras for ViewModel creation, using the given producer when present and
 * otherwise the host activity's default extras.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback calls requireActivity, which throws if the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
