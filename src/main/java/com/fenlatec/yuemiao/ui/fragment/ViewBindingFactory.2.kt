/*
 * Binds an already inflated view to FragmentOrderBinding, for any place that expects a (View) ->
 * binding function.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentOrderBinding

internal object ViewBindingFactory : (View) -> FragmentOrderBinding {
    override fun invoke(view: View): FragmentOrderBinding = FragmentOrderBinding.bind(view)
}
