/*
 * Supplies CreationExtras for an activity-scoped view model lookup, preferring the supplied
 * producer and otherwise using the hosting activity's defaults.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

/** Return a reference to [CreationExtras]. */
class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Only a null producer falls through to the activity's extras.
        extrasProducer?.let { it() }?.let {
            return it
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
