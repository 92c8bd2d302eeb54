/*
 * Lets a fragment's ViewModels live in its activity's store, so sibling fragments can share them.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/*
 * Supplies the host activity's ViewModelStore.
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws when detached.
        return fragment.requireActivity().viewModelStore
    }
}
