/*
 * Singleton that binds an already-inflated view to FragmentOrderDetailBinding; the view must hold
 * that layout's views.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding

internal object OrderDetailBindingFactory : (View) -> FragmentOrderDetailBinding {
    override fun invoke(p1: View): FragmentOrderDetailBinding =
        FragmentOrderDetailBinding.bind(p1)
}
