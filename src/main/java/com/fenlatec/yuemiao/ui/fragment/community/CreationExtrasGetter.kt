package com.fenlatec.yuemiao.ui.fragment.community

import androidx.fragment.app.Fragment
import l5.a_2

class CreationExtrasGetter(
    private val extrasProducer: (() -> a_2?)?,
    private val fragment: Fragment
) : Function0<a_2> {
    /**
     * A producer that returns null falls back to the activity defaults, the same as having no
     * producer.
     */
    override fun invoke(): a_2 {
        val factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) {
            return factoryPromise
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
