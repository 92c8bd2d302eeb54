/*
 * Lazily supplies the host activity's default ViewModel factory; calling it before the fragment is
 * attached throws from requireActivity.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val fm = fragment.requireActivity().defaultViewModelProviderFactory
        return fm
    }
}
