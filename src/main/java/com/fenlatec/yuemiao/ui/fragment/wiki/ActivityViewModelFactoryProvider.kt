/*
 * Returns the host activity's default ViewModel factory each time it is invoked; requireActivity
 * throws if the fragment is detached.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

 internal class ActivityViewModelFactoryProvider(
    private val fragment1: Fragment
) : () -> ViewModelProvider.Factory {
    override operator fun invoke() = fragment1.requireActivity().defaultViewModelProviderFactory
}
