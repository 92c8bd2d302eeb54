/*
 * Resolves CreationExtras. The supplied producer's non-null result comes first.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) {
            return factoryPromise
        }
        // If the producer is missing or returns null, the host activity's default extras are used.
        // requireActivity throws when the fragment is detached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
