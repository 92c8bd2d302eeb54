/*
 * Returns the caller's creation extras when a producer exists and yields non-null, otherwise the
 * host activity's defaults; requireActivity throws if the fragment is detached at call time.
 */
package com.fenlatec.yuemiao.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** [CreationExtras] Factory to get Activity extras if not provided. */
class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
