/*
 * Returns the host activity's ViewModel store, so ViewModels obtained through it are shared across
 * that activity.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreOwner(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
