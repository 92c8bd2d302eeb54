/*
 * The countdown from NavigationCheckCoroutine does all its work in onFinish: it dismisses the
 * dialog, stores the current destination in IdPairState, then navigates to the redirect action.
 */
package com.fenlatec.yuemiao.ui.activity

import android.os.CountDownTimer

import app.navigation2.GlobalDirections
import app.util.IdPairState

// After three seconds, closes the redirect dialog if it is still shown and navigates on.
class RedirectCountDownTimer(private val activity: HomeActivity) :
        CountDownTimer(3000, 1000) {
    /**
     * Ticks need no handling.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Any exception here is printed and swallowed.
        try {
            // A dialog closed before the countdown ends skips both the state update and the
            // navigation.
            if (activity.redirectDialog.isShowing()) {
                activity.redirectDialog.dismiss()

                val toDestinationId = activity.navController2.currentDestination?.id
                // This is stored before navigating, so it records the destination being left.
                IdPairState.setSecond(toDestinationId)

                activity.navController2.navigate(
                    GlobalDirections.factory.actionRedirect(1)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
