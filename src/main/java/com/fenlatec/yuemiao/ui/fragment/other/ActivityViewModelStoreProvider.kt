/*
 * Hands out the host activity's ViewModelStore, so ViewModels fetched from a fragment are shared
 * activity-wide.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
