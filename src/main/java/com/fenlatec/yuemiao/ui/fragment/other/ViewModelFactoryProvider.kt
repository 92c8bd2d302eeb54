/*
 * Returns the hosting activity's default ViewModel factory on each call, so view models are built
 * with the activity's defaults.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
