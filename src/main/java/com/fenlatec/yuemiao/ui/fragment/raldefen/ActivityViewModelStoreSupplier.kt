/*
 * Zero-argument supplier that returns the host activity's ViewModelStore when invoked, so view
 * models fetched through it are scoped to that activity.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelStoreSupplier(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if this runs while the fragment is
        // detached.
        return fragment.requireActivity().viewModelStore
    }
}
