/*
 * Supplies the host activity's default ViewModelProvider.Factory, so ViewModels are built by the
 * activity's factory; requireActivity throws if the fragment is detached.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
