/*
 * Handles a tap on a recommended department card: tags the view model's source, reports the click
 * with the selected tab's display label, then opens that vaccine's detail screen.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import app.navigation2.GlobalDirections

class DepartmentClickAction(
    private val fragment: RegisterDetailFragment,
    private val vo: DepartmentVo,
    private val selectedTab: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setSourceTag("RecommendVaccine")

        // selectedTab.value must be a valid index into getVaccineTypes(); an out-of-range value
        // throws here, before navigation runs.
        AnalyticsReporter.getInstance()
            .reportVaccineClick(
                "疫苗订阅详情页",
                vo.depaVaccId,
                vo.vaccineName,
                getVaccineTypes()[selectedTab.value].second
            )

        fragment.findNavController()
            .navigate(
                GlobalDirections.actionVaccineDetail(
                    depaVaccId = vo.depaVaccId,
                    scrollTo = "RecommendVaccine"
                )
            )
    }
}
