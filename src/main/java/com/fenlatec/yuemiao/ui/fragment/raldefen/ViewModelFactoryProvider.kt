/*
 * Returns the host activity's default ViewModel factory; throws if the fragment is not attached to
 * an activity.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
