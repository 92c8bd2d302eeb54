/*
 * Wraps LayoutReserveSuccessBinding.bind as a function from an inflated View to its binding.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.LayoutReserveSuccessBinding

object ReserveSuccessBinder : (View) -> LayoutReserveSuccessBinding {
    override fun invoke(view: View): LayoutReserveSuccessBinding = LayoutReserveSuccessBinding.bind(view)
}
