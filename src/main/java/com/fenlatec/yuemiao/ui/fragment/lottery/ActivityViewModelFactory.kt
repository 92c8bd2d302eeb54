/*
 * Yields the hosting activity's default view model factory when invoked, so the lookup happens at
 * call time rather than at construction.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/** Return a reference to [ViewModelProvider.Factory]. */
class ActivityViewModelFactory(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
