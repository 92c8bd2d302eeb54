/*
 * Stateless action that reports event270 with fixed new-user popup labels and takes no input.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter

object NewUserTrackAction : () -> Unit {
    override fun invoke() {
        AnalyticsReporter.getInstance().reportEvent270(
            "新手引导福利弹窗",
            "new01",
            "疫苗产品列表",
        )
    }
}
