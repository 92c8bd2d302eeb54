/*
 * Returns the host activity's default view-model factory, resolved at call time; requireActivity
 * throws if the fragment is detached.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity()
            .getDefaultViewModelProviderFactory()
    }
}
