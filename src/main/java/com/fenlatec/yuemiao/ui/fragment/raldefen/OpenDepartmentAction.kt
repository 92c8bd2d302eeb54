/*
 * Logs a fixed analytics event and opens the vaccine detail screen for the department's
 * depaVaccId, so the department given at construction decides the destination.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker

internal class OpenDepartmentAction(
    private val department: DepartmentVo,
    private val fragment: InspectionSubDetailFragment,
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsTracker.getInstance().trackEvent("两癌筛查")
        fragment.findNavController().navigate(
            InspectionSubDetailFragmentDirections.actionToVaccineDetail(
                department.depaVaccId
            )
        )
    }
}
