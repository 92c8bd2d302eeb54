/*
 * The activity is looked up on each invoke rather than at construction, and requireActivity throws
 * if the fragment is detached at that moment.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/*
 * Supplies the host activity's default ViewModel factory.
 */
class DefaultViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
