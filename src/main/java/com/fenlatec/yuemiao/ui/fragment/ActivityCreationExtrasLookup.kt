/*
 * Supplies CreationExtras when invoked: the producer's result when one is given, else the host
 * activity's default extras, via requireActivity.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasLookup(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
