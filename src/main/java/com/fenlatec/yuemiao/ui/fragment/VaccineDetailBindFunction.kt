/*
 * Wraps FragmentVaccineDetailBinding.bind as a function object, usable wherever a View-to-binding
 * factory is needed.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentVaccineDetailBinding

object VaccineDetailBindFunction : (View) -> FragmentVaccineDetailBinding {
    override fun invoke(v: View): FragmentVaccineDetailBinding {
        return FragmentVaccineDetailBinding.bind(v)
    }
}
