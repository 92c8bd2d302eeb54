/*
 * Supplies the host activity's ViewModelStore, so any view model resolved through it lives at
 * activity scope.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
