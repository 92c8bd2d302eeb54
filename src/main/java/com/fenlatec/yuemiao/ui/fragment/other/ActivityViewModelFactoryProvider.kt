/*
 * Returns the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * not attached when invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
