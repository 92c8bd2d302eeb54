/*
 * Supplies CreationExtras for building a view model. The given producer's result is used when it
 * is non-null; with no producer, or a null result, the host activity's default extras are used.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
