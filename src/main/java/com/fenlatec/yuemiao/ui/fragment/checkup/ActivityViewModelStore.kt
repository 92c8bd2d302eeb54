/*
 * Supplies the host activity's ViewModelStore, so ViewModels are kept at activity scope;
 * requireActivity throws when the fragment is detached.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val fragment: Fragment
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {

        return fragment.requireActivity().viewModelStore
    }

}
