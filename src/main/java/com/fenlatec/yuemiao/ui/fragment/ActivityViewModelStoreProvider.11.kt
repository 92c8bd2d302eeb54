/*
 * Supplies the hosting activity's ViewModelStore on each call, so view models obtained through it
 * are shared across the whole activity.
 */
package com.fenlatec.yuemiao.ui.fragment

/**
 * Function0 that provides the hosting Activity's [androidx.lifecycle.ViewModelStore].
 */
class ActivityViewModelStoreProvider(
    private val fragment: androidx.fragment.app.Fragment,
) : () -> androidx.lifecycle.ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if called while the fragment is detached.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStore =
        fragment.requireActivity().viewModelStore
}
