/*
 * Logs an analytics event, then asks the fragment to navigate to modification for the captured
 * subscription, passing 0 and no title.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.SubscribeVo
import app.util.AnalyticsReporter

internal class CancelAppointmentAction(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo
) : Function0<kotlin.Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().reportEvent("取消接种任务预约单", "HBFO3", "申请退款", "疫苗预约详情")
        this.fragment.navigateToModify(this.vo, 0)
    }
}
