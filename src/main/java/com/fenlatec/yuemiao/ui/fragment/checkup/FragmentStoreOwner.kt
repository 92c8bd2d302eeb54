/*
 * Returns the activity's ViewModel store, not the fragment's own, so ViewModels resolved through
 * it are activity-scoped.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentStoreOwner(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
