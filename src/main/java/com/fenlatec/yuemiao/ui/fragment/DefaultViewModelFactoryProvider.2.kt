/*
 * Lazily yields the host activity's default ViewModel factory whenever it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * The factory is read on each call, so the fragment must already be attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
