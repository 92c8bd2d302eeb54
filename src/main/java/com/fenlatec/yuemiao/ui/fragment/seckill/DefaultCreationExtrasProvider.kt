/*
 * Supplies CreationExtras for ViewModel creation, preferring the optional caller producer and
 * otherwise falling back to the host activity's defaults.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return producer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
