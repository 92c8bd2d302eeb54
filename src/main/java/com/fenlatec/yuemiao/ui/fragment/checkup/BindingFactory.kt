/*
 * Turns an already inflated checkup detail view into its generated binding by binding it, without
 * inflating anything.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentCheckupDetailBinding

object BindingFactory : (View) -> FragmentCheckupDetailBinding {
    override fun invoke(p0: View): FragmentCheckupDetailBinding =
        FragmentCheckupDetailBinding.bind(p0)
}
