/*
 * Supplies the host activity's ViewModelStore each time it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is not attached to an activity when
        // invoked.
        return fragment.requireActivity().viewModelStore
    }
}
