/*
 * Returns the host activity's ViewModelStore, not the fragment's own, so view models live with the
 * activity.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class OwnerStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
