/*
 * Stateless action, shared through INSTANCE, that reports the show event for the new-user guide
 * popup.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter

class NewUserGuideTrackAction : Function0<Unit> {
    companion object {
        val INSTANCE = NewUserGuideTrackAction()
    }

    override fun invoke() {
        AnalyticsReporter.getInstance().trackPopupShow("新手引导福利弹窗", "new01", "附近门诊")
    }
}
