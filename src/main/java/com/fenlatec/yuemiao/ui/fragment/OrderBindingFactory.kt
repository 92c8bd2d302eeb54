/*
 * Binds FragmentOrderBinding to an order view that already exists by calling
 * FragmentOrderBinding.bind; it inflates nothing itself.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentOrderBinding

object OrderBindingFactory : (View) -> FragmentOrderBinding {
    override fun invoke(view: View): FragmentOrderBinding {
        return FragmentOrderBinding.bind(view)
    }
}
