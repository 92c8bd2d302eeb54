/*
 * A singleton function object that turns an inflated View into its CenterMyBinding through bind.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.CenterMyBinding

/**
 * CenterMyBinding.bind(View) 的函数对象。
 */
internal object CenterBindingFunction : (View) -> CenterMyBinding {
    override fun invoke(view: View): CenterMyBinding = CenterMyBinding.bind(view)
}
