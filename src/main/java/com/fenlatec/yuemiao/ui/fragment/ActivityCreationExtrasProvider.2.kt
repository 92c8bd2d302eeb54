/*
 * Yields view-model creation extras, preferring a caller-given producer and falling back to the
 * hosting activity's defaults.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val closure: Function0<CreationExtras?>? = extrasProducer
        if (closure != null) {
            val first: CreationExtras? = closure.invoke()
            if (first != null) {
                return first
            }
        }
        // Reached when the producer is null or returns null; requireActivity throws if the
        // fragment is detached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
