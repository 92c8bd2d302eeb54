/*
 * Yields the host activity's ViewModelStore on each call, so ViewModels resolved through it are
 * shared at activity scope.
 */
package com.fenlatec.yuemiao.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
