/*
 * Click action that logs the 两癌筛查 analytics event, then navigates from InspectionSubDetailFragment
 * to the inspection detail screen for the captured vo's id.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker

internal class BookingNavigationAction(
    private val vo: SubRaldeFenBeanVo,
    private val fragment: InspectionSubDetailFragment
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.getInstance().trackEvent("两癌筛查")
        fragment.findNavController().navigate(InspectionSubDetailFragmentDirections.actionToRaldeFenInspectionDetail(vo.id))
    }
}
