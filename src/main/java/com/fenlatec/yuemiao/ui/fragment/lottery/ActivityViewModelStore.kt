/*
 * Returns the hosting activity's ViewModelStore, so view models obtained through it are shared
 * with the activity and outlive this fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/** Return a reference to [ViewModelStore]. */
class ActivityViewModelStore(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
