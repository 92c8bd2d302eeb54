/*
 * Supplies the hosting activity's default ViewModelProvider.Factory when invoked; requireActivity
 * throws IllegalStateException if the fragment is not attached.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactorySupplier(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
