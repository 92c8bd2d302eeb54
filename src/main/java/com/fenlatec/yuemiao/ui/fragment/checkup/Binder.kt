/*
 * Function object that turns an inflated view into its FragmentCheckupInformationBinding wherever
 * a (View) -> binding is expected.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentCheckupInformationBinding

object Binder : (View) -> FragmentCheckupInformationBinding {
    override fun invoke(p1: View): FragmentCheckupInformationBinding {
        return FragmentCheckupInformationBinding.bind(p1)
    }
}
