/*
 * Returns the hosting activity's view-model store, so view models obtained through it are shared
 * with the activity.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
