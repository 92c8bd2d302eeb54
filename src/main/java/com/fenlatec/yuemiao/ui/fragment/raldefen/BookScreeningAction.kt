/*
 * Click handler that logs an analytics entry, then navigates from the inspection sub-detail
 * fragment to the vaccine detail screen.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import app.util.AnalyticsReporter

class BookScreeningAction(private val vo: DepartmentVo,private val fragment: InspectionSubDetailFragment) : () -> Unit {
    override fun invoke() {
        bookScreening()
    }

    private fun bookScreening() {
        AnalyticsReporter.getInstance()
            .reportEntry("两癌筛查")
        // The department's depaVaccId is the only argument passed to the destination.
        val destination =
            InspectionSubDetailDirections.toVaccineDetail(vo.depaVaccId)
        fragment.findNavController()
            .navigate(destination)
    }

}
