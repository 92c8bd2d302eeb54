/*
 * Adapts the generated binding's bind call into a function value from a root view to
 * FragmentCheckupSubDetailBinding.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentCheckupSubDetailBinding

object CheckupSubDetailBinder : (View) -> FragmentCheckupSubDetailBinding {
    override fun invoke(p0: View): FragmentCheckupSubDetailBinding = FragmentCheckupSubDetailBinding.bind(p0)
}
