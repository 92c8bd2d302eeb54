/*
 * When invoked, records a tracking event and then navigates from the checkup detail screen to the
 * inspection detail for the id of the given vo.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo
import app.mitavio.EventTracker

class CallDepartmentAction(
    private val vo: SubRaldeFenBeanVo,
    private val fragment: CheckUpSubDetailFragment,
) : () -> Unit {
    fun callDepartment() {
        // The event is sent before navigating, so it is recorded even if navigation fails.
        EventTracker.getInstance().trackEvent274("\u4f53\u68c0")
        fragment.findNavController()
            .navigate(CheckUpSubDetailFragmentDirections.actionToRaldeFenInspectionDetail(vo.id))
    }

    override fun invoke() {
        callDepartment()
    }
}
