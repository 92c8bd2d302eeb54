/*
 * Wraps CenterMyBinding.bind as a function object that turns an inflated view into its binding.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.CenterMyBinding

internal object BindingFunction : (View) -> CenterMyBinding {
    override fun invoke(it: View) = CenterMyBinding.bind(it)
}
