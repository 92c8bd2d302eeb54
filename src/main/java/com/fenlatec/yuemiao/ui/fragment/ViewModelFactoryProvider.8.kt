/*
 * Supplies the host activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Requires an attached fragment, because requireActivity throws otherwise.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
