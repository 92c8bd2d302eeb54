/*
 * Click handler that tags the analytics event source and then navigates to the inspection detail
 * screen for the captured item's id.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.util.AnalyticsReporter
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo

class NavigateToCheckUpAction(
    private val vo: SubRaldeFenBeanVo,
    private val fragment: CheckUpSubDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        // The source tag is set before navigate is called, so it is already in place when
        // navigation starts.
        AnalyticsReporter.getInstance().setEventSource("体检")
        val action = CheckUpFragmentDirections.toRaldeFenInspectionDetail(vo.id)
        fragment.findNavController().navigate(action)
    }
}
