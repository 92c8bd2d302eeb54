/*
 * Logs an analytics source and then navigates from the inspection detail to the vaccine detail for
 * the given department, keyed by its depaVaccId.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.navigation.fragment.findNavController

import app.util.AnalyticsReporter

import com.fenlatec.yuemiao.network.bean.DepartmentVo

/**
 * 按科室跳转的点击回调。
 * 埋点后按科室疫苗 id 跳转。
 */
class NavigateToDepartmentAction2(
    private val department: DepartmentVo,
    private val fragment: InspectionSubDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance()
            .trackSource("两癌筛查")
        val action = InspectionSubDetailDirections.toVaccineDetail(department.depaVaccId)
        fragment.findNavController().navigate(action)
    }
}
