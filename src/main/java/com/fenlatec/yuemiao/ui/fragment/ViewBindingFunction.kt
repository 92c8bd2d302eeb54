/*
 * Binds an already inflated view to FragmentRefundDetailBinding, for use wherever a
 * view-to-binding function is expected.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentRefundDetailBinding

object ViewBindingFunction : Function1<View, FragmentRefundDetailBinding> {
    override fun invoke(p1: View): FragmentRefundDetailBinding {
        return FragmentRefundDetailBinding.bind(p1)
    }
}
