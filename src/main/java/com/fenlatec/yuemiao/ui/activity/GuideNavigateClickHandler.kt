/*
 * Handles the guide's go-look click. It reports analytics event 10129, calls k() on the guide
 * controller, asks the activity to pop its tab back stack, then sends navController2 to the main
 * category fragment. GuideNavigateNavOptions supplies the options and hands the pop-up rules to
 * NavStartPopUpOptions.
 */
package com.fenlatec.yuemiao.ui.activity

import android.os.Bundle
import android.view.View

import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

import app.util.AnalyticsReporter

import com.app.hubert.guide.core.a_2
import com.fenlatec.yuemiao.R

import org.json.JSONObject

class GuideNavigateClickHandler(private val guideController: a_2, private val activity: HomeActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        AnalyticsReporter.getInstance().sendDelayed(10129, JSONObject().put("ext1", "商城新功能引导首页").put("ext2", "去看看").put("ext3", "").put("ext4", ""))
        guideController.k()
        activity.popTabBackStackFromGuide()
        // An empty Bundle is passed, so the category fragment receives no arguments.
        activity.navController2.navigate(R.id.mainCategoryFragment, Bundle(), navOptions(GuideNavigateNavOptions(activity)))
    }
}

/**
 * Single-top navigation that restores state and pops up to the graph's start destination.
 */
class GuideNavigateNavOptions(private val activity: HomeActivity) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // If the category fragment is already on top, no second copy is pushed.
        builder.launchSingleTop = true
        builder.restoreState = true
        // findStartDestination descends through nested graphs, so the pop target is a leaf
        // destination rather than a nested graph's id.
        builder.popUpTo(
            NavGraph.findStartDestination(activity.navController2.graph).id,
            NavStartPopUpOptions
        )
    }
}
