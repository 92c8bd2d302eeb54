/*
 * Returns the host activity's ViewModelStore, looked up at each call, so view models fetched
 * through it are shared with the activity.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreSupplier(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached.
        val owner = fragment.requireActivity()
        return owner.viewModelStore
    }
}
