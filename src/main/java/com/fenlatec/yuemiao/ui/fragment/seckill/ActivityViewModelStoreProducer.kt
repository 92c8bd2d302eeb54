/*
 * Supplies the host activity's ViewModelStore, so ViewModels looked up through it are shared with
 * the activity and outlive the fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val fm = fragment.requireActivity().viewModelStore
        return fm
    }
}
