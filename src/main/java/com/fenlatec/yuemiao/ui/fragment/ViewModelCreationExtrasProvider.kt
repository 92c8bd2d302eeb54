/*
 * Returns CreationExtras from the given producer when one is supplied, and otherwise falls back to
 * the host activity's defaults, which requires the fragment to be attached.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras =
        producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
