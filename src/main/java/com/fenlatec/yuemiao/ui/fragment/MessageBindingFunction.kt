/*
 * Binds an already inflated view to FragmentMessageBinding, for use wherever a (View) -> binding
 * function is expected.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentMessageBinding

internal object MessageBindingFunction : (View) -> FragmentMessageBinding {
    override fun invoke(p1: View) = FragmentMessageBinding.bind(p1)
}
