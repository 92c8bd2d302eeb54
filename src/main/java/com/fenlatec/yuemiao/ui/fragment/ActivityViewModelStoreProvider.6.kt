/*
 * Hands out the host activity's ViewModelStore, so view models obtained through it are scoped to
 * the activity rather than the fragment.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is detached when this is invoked.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
