/*
 * Lazily hands out the default ViewModel factory of the activity that hosts a fragment, so view
 * models can be scoped to that activity.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached when this runs.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
