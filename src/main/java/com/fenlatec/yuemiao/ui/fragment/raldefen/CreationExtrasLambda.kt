/*
 * Returns the extras from extrasProducer when one is supplied, otherwise the host activity's
 * default creation extras.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
