/*
 * Waits 3000 ms, with 1000 ms ticks that do nothing. On finish, if confirmPopup.z() is true, it
 * calls o() and navigates to the factory's next action.
 */
package com.fenlatec.yuemiao.ui.activity

import android.os.CountDownTimer
import app.directions.Directions

class ResumeCountdownTimer(
    private val activity: HomeActivity
) : CountDownTimer(3000L, 1000L) {
    override fun onFinish() {
        try {
            if (activity.confirmPopup.z()) {
                activity.confirmPopup.o()
                val directions = Directions.actionFactory.nextAction()
                activity.navController.navigate(directions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTick(millisUntilFinished: Long) {}
}
