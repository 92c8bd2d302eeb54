/*
 * Turns the root view of fragment_hpv_vaccine_recommend into its generated binding, for the
 * fragment's viewBinding delegate.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentHpvVaccineRecommendBinding

object ViewBindingFactory :
    (View) -> FragmentHpvVaccineRecommendBinding {
    override fun invoke(view: View): FragmentHpvVaccineRecommendBinding {
        return FragmentHpvVaccineRecommendBinding.bind(view)
    }
}
