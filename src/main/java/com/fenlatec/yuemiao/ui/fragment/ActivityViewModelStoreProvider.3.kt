/*
 * Returns the host activity's ViewModelStore, so view models from it are shared with the activity
 * rather than the fragment.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

  override operator fun invoke(): ViewModelStore {
    val storeOwner = fragment.requireActivity()
    return storeOwner.viewModelStore
  }
}
