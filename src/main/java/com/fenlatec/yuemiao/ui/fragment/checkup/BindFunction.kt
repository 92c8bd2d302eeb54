/*
 * Turns the generated view binding's bind call into a plain function object, so any inflated view
 * yields its binding.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentCheckupInformationBinding

object BindFunction : (View) -> FragmentCheckupInformationBinding {
    override fun invoke(view: View) = FragmentCheckupInformationBinding.bind(view)
}
