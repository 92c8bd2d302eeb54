/*
 * Supplies ViewModel creation extras: the producer's result when the producer exists and returns
 * non-null, otherwise the host activity's default extras.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        return factoryPromise ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
