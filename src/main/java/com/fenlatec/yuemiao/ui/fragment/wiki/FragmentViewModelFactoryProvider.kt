/*
 * Returns the activity's defaultViewModelProviderFactory rather than the fragment's own. The
 * fragment must be attached when this is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
