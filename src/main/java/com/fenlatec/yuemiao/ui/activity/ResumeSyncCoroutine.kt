/*
 * On each call it refreshes App.countFlow, then toggles on App.isRealNameVerified: a set flag is
 * cleared and, unless the mine fragment is current, a0 is called on the nav controller; otherwise
 * code 1 sets the flag, the sync helper is shown and a ResumeSyncWorker starts.
 */
package com.fenlatec.yuemiao.ui.activity

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R

class ResumeSyncCoroutine(
  private val activity: HomeActivity,
  private val code: Int
) {

  operator fun invoke() {
    App.countFlow.refresh()
    if (App.isRealNameVerified) {
      App.isRealNameVerified = false
      val currentDestination = activity.navController.currentDestination?.id

      if (currentDestination == R.id.mine_fragment) {
        return
      }

      activity.navController.a0()

    } else {
      if (code == 1) {
        App.isRealNameVerified = true
      }

      // Skips show when the helper is already visible.
      if (!activity.syncHelper.isShowing) {
        activity.syncHelper.show()
      }

      ResumeSyncWorker(activity).start()
    }
  }
}
