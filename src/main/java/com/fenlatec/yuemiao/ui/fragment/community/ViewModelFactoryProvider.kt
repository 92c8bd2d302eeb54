/*
 * Yields the host activity's default ViewModel factory, looked up on each call; requireActivity
 * throws once the fragment is detached.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
