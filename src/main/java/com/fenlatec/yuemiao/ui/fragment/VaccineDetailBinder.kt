/*
 * Turns an already inflated root view into FragmentVaccineDetailBinding, for use as a (View) ->
 * binding function.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentVaccineDetailBinding

internal object VaccineDetailBinder : (View) -> FragmentVaccineDetailBinding {
  override fun invoke(p1: View): FragmentVaccineDetailBinding = FragmentVaccineDetailBinding.bind(p1)
}
