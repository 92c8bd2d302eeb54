package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
  * The [ViewModelProvider.Factory] is the Activity's default factory for this Fragment.
  */
class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Looked up on each call; requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
