/*
 * Yields the host activity's default ViewModel factory, looked up only when invoked, so the
 * fragment must be attached by then.
 */
package com.fenlatec.yuemiao.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
