/*
 * Supplies the host activity's default ViewModelProvider.Factory; requireActivity throws
 * IllegalStateException if the fragment is not attached when invoked.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
