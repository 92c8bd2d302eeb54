/*
 * As a no-argument callback, reports the 申请退款 click to the analytics tracker, then passes the held
 * subscription and 0 to the fragment's navigateWithTitleDefault.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker

class CancelSubscribeAction(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.getInstance().reportClick(
            "取消接种任务预约单",
            "HBFO3", "申请退款", "疫苗预约详情"
        )
        fragment.navigateWithTitleDefault(vo, 0)
    }
}
