/*
 * Handles a tab selection on resume. It first resets tab state. Then it either clears the
 * leftHomeTab flag on a return to tab 0 and exits, or updates that flag, shows confirmPopup via
 * G() when z() is false, and starts a ResumeCountdownTimer.
 */
package com.fenlatec.yuemiao.ui.activity

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R

private fun onResumeTabAction(activity: HomeActivity, index: Int): Unit {
    val app = App.Companion
    app.tabState().reset()

    // Example: if the flag is set and index is 0, the flag is cleared and Z() is called unless the
    // current destination is the UGC create screen.
    if (app.leftHomeTab() && index == 0) {
        app.setLeftHomeTab(false)
        val viewModelStoreOwner = activity.navController.currentDestination
        if (viewModelStoreOwner?.id != R.id.UGCCreateFragment) {
            activity.navController.Z()
        }
        // This early return skips the popup and the timer.
        return
    } else {
        if (index == 1) {
            app.setLeftHomeTab(true)
        }
        // Selecting tab 0 while on the UGC create screen still marks the home tab as left.
        if (index == 0) {
            val viewModelStoreOwner = activity.navController.currentDestination
            if (viewModelStoreOwner?.id == R.id.UGCCreateFragment) {
                app.setLeftHomeTab(true)
            }
        }

        if (!activity.confirmPopup.z()) {
            activity.confirmPopup.G()
        }

        ResumeCountdownTimer(activity).start()
    }
}
