/*
 * Clears the redirect event, then shows the redirect dialog and starts its countdown. When p1 is
 * zero and IdPairState accepts the current destination id, it returns before doing so.
 */
package com.fenlatec.yuemiao.ui.activity

import app.util.IdPairState

import com.fenlatec.yuemiao.App

class NavigationCheckCoroutine(private val activity: HomeActivity):suspend (Int)->Unit{

    override suspend fun invoke(p1: Int) {
        App.redirectEvents().reset()

            val toDestinationId = activity.navController2.currentDestination?.id
            // consumeSecond is tried before consumeFirst; the first match ends the call.
            if (p1 == 0 && IdPairState.consumeSecond(toDestinationId)) return

            val toDestinationId2 = activity.navController2.currentDestination?.id
            if (p1 == 0 && IdPairState.consumeFirst(toDestinationId2)) return

            if (!activity.redirectDialog.isShowing()) activity.redirectDialog.show()
            RedirectCountDownTimer(activity).start()

    }
}
