/*
 * Handles a click on the health-bean guide step: it logs the event, calls l() on the optional
 * guide controller, then navigates according to the code from session.isAutoLogin(). Codes 2, 4
 * and 5 open fixed fragments with single-top, state-restoring options that pop back to the graph's
 * start destination, and they take their pop-up settings from the three PopUpToClearConfig
 * objects. Codes 1 and 3 use the session's H5 cookie value as a product id or as a URL.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.app.hubert.guide.core.Controller
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import app.directions.Directions

class HealthBeanClickListener(val guideController1: Controller?,val fragment: HomeFragment2):View.OnClickListener {
    override fun onClick(v: View) {

        EventTracker.getInstance().trackEvent("新手引导健康豆","new06","完成","首页")
        // With a null controller this step is skipped and navigation still runs.
        guideController1?.l()
        val session = App.session
        // Codes other than 1 to 5 match no branch, so the click only logs the event.
        when (session.isAutoLogin()) {
            1 -> {
                // Branch 1 passes an empty first argument and the cookie string parsed as a Long.
                val uri = Directions.actionFactory.productDetailAction("", session.getH5GiveCookie().toLong())
                fragment.findNavController().navigate(uri)
            }

            2 -> {
                fragment.findNavController().navigate(R.id.tryWalkFragment, bundleOf(), navOptions {
                    launchSingleTop = true
                    restoreState = true
                    // Popping to the start destination keeps that destination and saves the popped
                    // entries' state, which restoreState can bring back later.
                    popUpTo(fragment.findNavController().graph.findStartDestination().id) {
                        PopUpToClearConfig.configurePopUpTo(this)
                    }
                })
            }

            3 -> {
                // Branch 3 passes the cookie string unchanged as the url argument.
                fragment.findNavController().navigate(R.id.h5Diversion, bundleOf(
                    "url" to session.getH5GiveCookie(),
                ))
            }

            4 -> {
                fragment.findNavController().navigate(R.id.newUserGenerateGuideFragmentB, bundleOf(), navOptions {
                    launchSingleTop = true
                    restoreState = true
                    popUpTo(fragment.findNavController().graph.findStartDestination().id) {
                        PopUpToClearConfigB.configurePopUpTo(this)
                    }
                })
            }

            5 -> {
                fragment.findNavController().navigate(R.id.newUserGenerateGuideFragmentC, bundleOf(), navOptions {
                    launchSingleTop = true
                    restoreState = true
                    popUpTo(fragment.findNavController().graph.findStartDestination().id) {
                        PopUpToClearConfigC.configurePopUpTo(this)
                    }
                })
            }
        }
    }
}
