/*
 * Wraps the generated binding's bind call as a function value that turns a View into
 * FragmentVaccinationInformationBinding.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentVaccinationInformationBinding

private object BindingInflater : (View) -> FragmentVaccinationInformationBinding {
    override fun invoke(view: View): FragmentVaccinationInformationBinding =
        FragmentVaccinationInformationBinding.bind(view)
}
