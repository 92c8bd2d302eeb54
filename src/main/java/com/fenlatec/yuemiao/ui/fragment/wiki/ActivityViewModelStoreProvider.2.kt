/*
 * Returns the host activity's ViewModelStore on each call, giving view models activity scope.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
