/*
 * Stateless singleton that turns an inflated view into its order detail view binding.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding

object OrderDetailBindFunction : ((View) -> FragmentOrderDetailBinding) {
    override fun invoke(view: View): FragmentOrderDetailBinding = FragmentOrderDetailBinding.bind(view)
}
