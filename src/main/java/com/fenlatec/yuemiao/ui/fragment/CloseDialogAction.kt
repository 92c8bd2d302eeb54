/*
 * Singleton no-argument callback that only reports a 关闭 click to analytics and does nothing else.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.utils.AnalyticsTracker

object CloseDialogAction : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.getInstance().reportClick(
            "取消接种任务预约单",
            "HBFO3", "关闭", "疫苗预约详情"
        )
    }
}
