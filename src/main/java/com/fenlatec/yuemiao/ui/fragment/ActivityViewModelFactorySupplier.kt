/*
 * Supplies the hosting activity's default ViewModel factory on demand for activity-scoped
 * ViewModels.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactorySupplier(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws when called before the fragment is attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
