/*
 * Returns the hosting activity's view-model store, not the fragment's, so view models scoped
 * through it live with the activity.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class FragmentViewModelStoreProvider constructor(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
