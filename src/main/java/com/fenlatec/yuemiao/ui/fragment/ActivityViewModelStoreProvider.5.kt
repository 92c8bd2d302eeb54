/*
 * Lazily yields the host activity's ViewModelStore, so ViewModels live at activity scope.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
