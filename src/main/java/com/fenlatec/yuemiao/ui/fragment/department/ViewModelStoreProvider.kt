/*
 * Hands out the hosting activity's ViewModelStore, so view models are shared at activity scope.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
