/*
 * Returns the hosting activity's default view-model factory and requires the fragment to be
 * attached.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
