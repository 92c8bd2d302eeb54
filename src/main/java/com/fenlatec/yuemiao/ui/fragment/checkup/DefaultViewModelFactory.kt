/*
 * Supplies the host activity's default ViewModelProvider.Factory as a no-argument function.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Lambda 0: Provides the activity's default ViewModel factory.
 */
internal class DefaultViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so invoke only
     * while it is attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
