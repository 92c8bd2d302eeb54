/*
 * Returns the host activity's ViewModelStore, so view models obtained through it live with the
 * activity rather than the fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
