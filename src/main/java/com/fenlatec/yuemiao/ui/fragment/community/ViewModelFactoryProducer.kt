/*
 * Returns the host activity's default ViewModel factory, and requireActivity throws when the
 * fragment is not attached.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
