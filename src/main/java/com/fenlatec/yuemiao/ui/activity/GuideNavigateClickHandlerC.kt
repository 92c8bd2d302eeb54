/*
 * Reports the go-look click as analytics event 10129 and calls k() on the guide controller. It
 * then pops the activity's tab back stack and navigates navController2 to the main category
 * fragment. GuideNavigateNavOptionsC builds the options and takes its pop-up rules from
 * NavStartPopUpTargetB.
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

class GuideNavigateClickHandlerC(private val guideController: a_2, private val activity: HomeActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        AnalyticsReporter.getInstance().sendDelayed(10129, JSONObject().put("ext1", "商城新功能引导首页").put("ext2", "去看看").put("ext3", "").put("ext4", ""))
        guideController.k()
        activity.popTabBackStackFromGuide()
        // The empty Bundle leaves the category fragment without arguments.
        activity.navController2.navigate(R.id.mainCategoryFragment, Bundle(), navOptions(GuideNavigateNavOptionsC(activity)))
    }
}

/**
 * Single-top navigation that restores state and pops up to the graph's start destination.
 */
class GuideNavigateNavOptionsC(private val activity: HomeActivity) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // No duplicate entry is created when the target is already the top destination.
        builder.launchSingleTop = true
        builder.restoreState = true
        // The start destination is resolved afresh from navController2's current graph, following
        // nested start destinations down to a leaf.
        builder.popUpTo(
            NavGraph.findStartDestination(activity.navController2.graph).id,
            NavStartPopUpTargetB
        )
    }
}
