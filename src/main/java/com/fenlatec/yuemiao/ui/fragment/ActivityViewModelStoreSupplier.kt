/*
 * Returns the host activity's ViewModelStore on demand, for activity-scoped ViewModels.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws if called before attachment.
        return fragment.requireActivity().viewModelStore
    }
}
