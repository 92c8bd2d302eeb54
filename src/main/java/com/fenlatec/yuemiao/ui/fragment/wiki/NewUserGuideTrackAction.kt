/*
 * Reports analytics event 270 with the same fixed entity, content and category labels used by the
 * close and confirm actions.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.util.AnalyticsReporter

object NewUserGuideTrackAction : () -> Unit {
    override fun invoke() {
        AnalyticsReporter.instance.reportEvent270(
            entity = "新手引导福利弹窗",
            content = "new01",
            bizCategory = "示例科普",
        )
    }
}
