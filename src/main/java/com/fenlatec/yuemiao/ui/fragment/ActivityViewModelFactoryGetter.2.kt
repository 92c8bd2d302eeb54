/*
 * Returns the host activity's default ViewModel factory at call time; requireActivity throws when
 * the fragment has no activity.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
