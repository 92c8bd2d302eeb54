/*
 * Supplies CreationExtras for an activity-scoped ViewModel lookup made from a fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's default extras are used only when no producer was given.
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
