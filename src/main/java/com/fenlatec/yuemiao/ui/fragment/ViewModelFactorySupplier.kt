package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default factory for view models shared by the activity.
 */
class ViewModelFactorySupplier(
    private val fragment: Fragment
) : (() -> ViewModelProvider.Factory) {
    /**
     * Read on each call; throws IllegalStateException if the fragment is detached from its
     * activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
