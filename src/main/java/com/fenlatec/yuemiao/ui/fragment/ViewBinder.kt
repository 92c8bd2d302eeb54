/*
 * Function object that binds an existing view to the detail fragment's generated binding.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentVaccineDetailBinding

object ViewBinder : (View) -> FragmentVaccineDetailBinding {
    operator override fun invoke(p1: View): FragmentVaccineDetailBinding {
        return FragmentVaccineDetailBinding.bind(p1)
    }
}
