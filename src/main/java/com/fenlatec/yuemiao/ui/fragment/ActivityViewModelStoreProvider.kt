/*
 * Supplies the host activity's ViewModelStore, as a function object or a Fragment extension, so
 * view models are scoped to the activity; requireActivity throws if the fragment is detached.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

internal fun Fragment.ActivityViewModelStoreProvider(): ViewModelStore {
    return requireActivity().viewModelStore
}
