/*
 * Click action for a SubRaldeFenBeanVo item. It reports an analytics event and then opens the
 * inspection detail screen with the item's id.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo
import app.util.AnalyticsReporter

/** 上报埋点后打开对应体检产品页的导航动作。 */
@Suppress("unused")
private class OpenProductOrderAction(
    private val vo: SubRaldeFenBeanVo,
    private val fragment: CheckUpSubDetailFragment,
) : () -> Unit {
    override fun invoke() = openProductOrder()

    private fun openProductOrder() {
        // The event is reported before navigating, so it is still sent if navigate then throws.
        AnalyticsReporter.getInstance().reportEvent274("体检")
        // Targets subRaldeFenDetail with vo.id, not productDetail.
        val action = CheckUpSubDetailFragmentDirections.actionToRaldeFenInspectionDetail(vo.id)
        fragment.findNavController().navigate(action)
    }
}
