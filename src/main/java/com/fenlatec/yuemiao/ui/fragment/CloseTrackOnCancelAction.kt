/*
 * Stateless action that only reports an analytics event, with no navigation or other effect.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter

internal object CloseTrackOnCancelAction : Function0<kotlin.Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().reportEvent("取消接种任务预约单", "HBFO3", "关闭", "疫苗预约详情")
    }
}
