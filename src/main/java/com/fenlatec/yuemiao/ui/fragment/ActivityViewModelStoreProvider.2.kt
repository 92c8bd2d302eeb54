package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Shares view models with the host activity; throws if detached.
 */
internal fun Fragment.ActivityViewModelStoreProvider(): ViewModelStore {
    return requireActivity().viewModelStore
}
