/*
 * Wraps the generated view-binding bind call as a plain function from View to
 * FragmentCheckupSubDetailBinding.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentCheckupSubDetailBinding

object CheckUpSubDetailBindFunction : (View) -> FragmentCheckupSubDetailBinding {
    override fun invoke(p1: View) = FragmentCheckupSubDetailBinding.bind(p1)
}
