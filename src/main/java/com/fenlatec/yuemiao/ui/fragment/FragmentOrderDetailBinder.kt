/*
 * Stateless singleton that binds an already inflated view to FragmentOrderDetailBinding, usable
 * wherever a View-to-binding function is expected.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding

internal object FragmentOrderDetailBinder : Function1<View, FragmentOrderDetailBinding> {
    override fun invoke(view: View): FragmentOrderDetailBinding {
        return FragmentOrderDetailBinding.bind(view)
    }
}
