/*
 * Supplies the host activity's default ViewModel factory; the inner lambda runs at once, so each
 * invoke reads the factory afresh.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactorySupplier(private val fragment: Fragment) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {

        return {
            fragment.requireActivity().defaultViewModelProviderFactory
        }()
    }

}
