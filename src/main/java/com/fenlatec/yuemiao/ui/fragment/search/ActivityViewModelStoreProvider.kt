/*
 * Returns the host activity's view-model store, so view models are activity-scoped; throws if the
 * fragment is unattached.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
