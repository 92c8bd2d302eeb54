/*
 * Shows the mall center guide when neither guide flag is stored, shouldCheck is true and the date
 * comparison fails. Otherwise it shows the community bubble if shouldCheck is true and a UI config
 * is loaded. Both paths pass false to the guide signal's e.
 */
package com.fenlatec.yuemiao.ui.activity

import com.fenlatec.yuemiao.App

private fun mallGuideCheck(activity: HomeActivity, shouldCheck: Boolean) {
    val kvStore = App.kvStore
    // Absent keys read as false.
    if (!kvStore.getBoolean("showMallGuide2", false) && !kvStore.getBoolean("showMallGuide", false)
        && shouldCheck
        && !vp.f.Z().q(vp.f.b0(2025, 4, 30))
    ) {
        activity.showMallCenterGuide()
        activity.viewModel.showGuideSignal().e(false)
    } else if (shouldCheck && App.uiConfig != null) {
        activity.callShowCommunityBubble()
        activity.viewModel.showGuideSignal().e(false)
    }
}
