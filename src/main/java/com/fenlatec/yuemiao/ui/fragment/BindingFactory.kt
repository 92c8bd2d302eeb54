/*
 * Adapts FragmentVaccinationInformationBinding.bind to a plain function type, so a view can be
 * turned into its binding.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentVaccinationInformationBinding

object BindingFactory : (View) -> FragmentVaccinationInformationBinding {
    override fun invoke(view: View): FragmentVaccinationInformationBinding =
        FragmentVaccinationInformationBinding.bind(view)
}
