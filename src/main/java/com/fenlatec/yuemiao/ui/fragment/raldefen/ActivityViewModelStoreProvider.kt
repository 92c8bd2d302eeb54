/*
 * Returns the host activity's ViewModelStore, so view models built with it live at activity scope.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached to an activity when invoked.
        return fragment.requireActivity().viewModelStore
    }
}
