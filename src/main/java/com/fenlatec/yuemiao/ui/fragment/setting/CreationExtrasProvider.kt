/*
 * Supplies CreationExtras for ViewModel creation: the producer's result when a producer is given,
 * otherwise the host activity's default extras.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
