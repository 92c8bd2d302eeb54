/*
 * Supplies view-model creation extras: the given producer's non-null result, else the host
 * activity's defaults, which requires an attached activity.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
