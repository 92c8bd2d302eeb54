/*
 * Lazily yields the host activity's default ViewModel factory, so ViewModels get created at
 * activity scope.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment isn't attached yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
