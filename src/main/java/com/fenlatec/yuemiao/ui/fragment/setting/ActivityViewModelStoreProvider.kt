/*
 * Supplies the host activity's ViewModelStore, so ViewModels found through it are shared with the
 * activity; requireActivity throws if the fragment is detached.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
