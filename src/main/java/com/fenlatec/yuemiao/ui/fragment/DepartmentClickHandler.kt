/*
 * Click listener that reports a module click to analytics, then navigates from SubDetailFragment
 * to the department vaccine detail screen for vo.depaVaccId; the report is sent before navigating.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.DepartmentVo

internal class DepartmentClickHandler(
    private val vo: DepartmentVo,
    private val fragment: SubDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsReporter.getInstance().reportModuleClick("疫苗")
        val directions =
            SubDetailFragmentDirections.actions.toDepartmentVaccineDetail(vo.depaVaccId)
        fragment.findNavController().navigate(directions)
    }
}
