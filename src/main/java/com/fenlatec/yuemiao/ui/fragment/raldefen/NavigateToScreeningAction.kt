/*
 * Reports an analytics event for a tapped screening item, then opens the inspection detail screen
 * for its id.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.navigation.fragment.findNavController
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo

class NavigateToScreeningAction(
    private val vo: SubRaldeFenBeanVo,
    private val fragment: InspectionSubDetailFragment
) : () -> Unit {
    override fun invoke() {
        AnalyticsReporter.getInstance().reportEvent274("两癌筛查")
        // vo is captured when the action is built, so the id is fixed at that point.
        val direction = InspectionSubDetailDirections.toRaldeFenInspectionDetail(vo.id)
        fragment.findNavController().navigate(direction)
    }
}
